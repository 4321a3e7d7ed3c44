/*
 * Runs the settings screen: it shows and stores the caller-flash and vibrate switches, opens the
 * premium, language, share, rating, store and privacy-policy screens, and sends feedback by email.
 * initViewAndSetUI sets each switch and the language flag from stored Settings values, and
 * handleEvents attaches the click listeners. The feedback dialog is built on first use, cached in
 * dialogFeedback and shown again on later taps. Sending it puts the app and device details from
 * getSystemInfo in front of the typed text, then opens an email chooser.
 */
package com.cyrivia.callcolor.screen.main.settings

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.bumptech.glide.Glide
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.databinding.ActivitySettingBinding
import com.cyrivia.callcolor.databinding.DialogFeedBackBinding
import com.cyrivia.callcolor.extensions.createBaseDialogBinding
import com.cyrivia.callcolor.extensions.getPremiumIntent
import com.cyrivia.callcolor.extensions.isCameraPermissionGranted
import com.cyrivia.callcolor.extensions.onCreateDialog
import com.cyrivia.callcolor.extensions.showDialogRating
import com.cyrivia.callcolor.screen.language.LanguageActivity
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.Utils
import java.util.Locale

class SettingsActivity : BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    /**
     * Built once by showDialogFeedback and reused, so each later tap shows the same dialog instead
     * of inflating a new one.
     */
    private var dialogFeedback: Dialog? = null

    override fun initControl() {

    }

    override fun initData() {

    }

    override fun initViewAndSetUI() {
        binding.btnBack.setOnClickListener {
            mIntent = null
            showAds(true)
        }

        // The switch is on only when the stored flag and camera permission are both true, so a
        // revoked permission shows as off even if Settings still holds true.
        binding.switchCallerFlash.isChecked = Settings.isSetFlash && isCameraPermissionGranted()
        binding.switchVibrate.isChecked = Settings.isSetVibrate

        setFlag()
    }

    override fun handleEvents() {

        binding.btnPremium.setOnClickListener {
            startActivity(getPremiumIntent())
        }

        binding.btnLanguage.setOnClickListener {
            Intent(this, LanguageActivity::class.java).apply {
                putExtra("FROM_HOME", true)
                startActivity(this)
            }
        }

        binding.switchCallerFlash.setOnClickListener {
            // When the switch shows off, a tap asks for camera permission and stores the result,
            // so a denial keeps flash off; when it shows on, a tap turns flash off without asking.
            if (!(Settings.isSetFlash && isCameraPermissionGranted())) {
                checkPermissionCamera { isGranted ->
                    Settings.isSetFlash = isGranted
                    binding.switchCallerFlash.isChecked = isGranted
                }
            } else {
                Settings.isSetFlash = false
                binding.switchCallerFlash.isChecked = false
            }

        }

        binding.switchVibrate.setOnClickListener {
            // The stored value is flipped first and the switch is then set from it, so the switch
            // follows Settings rather than its own click state.
            Settings.isSetVibrate = !Settings.isSetVibrate
            binding.switchVibrate.isChecked = Settings.isSetVibrate
        }

        binding.btnShare.setOnClickListener {
            Utils.shareApp(this)
        }

        binding.btnFeedback.setOnClickListener {
            showDialogFeedback()
        }

        binding.btnRate.setOnClickListener {
            showDialogRating(true)
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            Utils.openLink(this, getString(R.string.link_privacy_policy))
        }

        binding.btnMoreApp.setOnClickListener {
            Utils.goToStore(this)
        }

    }

    private fun setFlag() {
        // The stored flag string is parsed as a URI and loaded by Glide into the language icon.
        Glide.with(this)
            .load(Uri.parse(Settings.currentFlags))
            .into(binding.ivLanguage)
    }

    private fun showDialogFeedback() {

        // The cached dialog keeps its listeners; its show listener clears any old text.
        if (dialogFeedback != null) {
            dialogFeedback?.show()
            return
        }

        val bindingDialog =
            createBaseDialogBinding(DialogFeedBackBinding::inflate)

        val dialog = onCreateDialog(bindingDialog.root)

        bindingDialog.btnSend.setOnClickListener {
            feedBack(bindingDialog.edWriteSomeFeedback.text.toString())
        }

        bindingDialog.btnCancel.setOnClickListener {
            // dialogFeedback is assigned below, before the dialog can first be shown, so it is set
            // by the time Cancel can be tapped.
            dialogFeedback?.dismiss()
        }

        // Runs on every show, including reuse of the cached dialog, so earlier feedback never
        // reappears.
        dialog.setOnShowListener {
            bindingDialog.edWriteSomeFeedback.text?.clear()
        }

        dialogFeedback = dialog
        dialogFeedback?.show()

    }

    private fun feedBack(body: String) {
        val subject =
            "Feedback Phone Call Screen Theme 3D App"
        val message = getSystemInfo() + body
        // Subject and body are passed through Uri.encode, so spaces and newlines stay intact in
        // the mailto query; ACTION_SENDTO with a mailto URI offers email apps in the chooser.
        val uri = Uri.parse("mailto:" + "feedback@company.example"
                + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(message))
        Intent(Intent.ACTION_SENDTO).apply {
            data = uri
            startActivity(Intent.createChooser(this, "Send email"))
        }
    }

    /**
     * Builds a header with the app versionCode, device model, Android release and default display
     * language, ending in "Content: " so the typed text follows directly; if getPackageInfo
     * throws, it returns an empty string and the email carries only the typed text.
     */
    private fun getSystemInfo(): String {
        var info = ""
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            info = "Version App: " + packageInfo.versionCode +
                    """
 Device model: ${Build.MODEL}""" +
                    """
Android version: ${Build.VERSION.RELEASE}""" +
                    """
Default language: ${Locale.getDefault().displayLanguage}""" + "\nContent: "
        } catch (ignored: Exception) {
        }
        return info
    }

}
