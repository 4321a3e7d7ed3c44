/*
 * Settings screen fragment for the caller-flash and vibrate preferences, plus links to premium,
 * language, share, feedback, rating, privacy policy and store screens. onCreate looks up a camera
 * with a flash. onViewCreated wires every click listener and sets the language flag. onResume
 * re-reads the stored switch values so they match SettingsManager each time the screen returns.
 * Feedback goes through a dialog that stores the typed text in contentFeedback, then feedBack
 * builds a mailto intent whose body starts with device details. onDestroy cancels any vibration
 * and flash timer.
 */
package com.cyrivia.callcolor.ui.main.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.extensions.getMSharePre
import com.cyrivia.callcolor.premium.PremiumActivity
import com.cyrivia.callcolor.ui.language.LanguageActivity
import com.cyrivia.callcolor.utils.SettingsManager
import com.cyrivia.callcolor.utils.Utils

import java.util.Locale
import java.util.Timer

class FragmentSettings : Fragment() {
    private var cameraManager: CameraManager? = null
    /**
     * Holds the first camera id whose characteristics report FLASH_INFO_AVAILABLE as true; it
     * stays null if no camera has a flash or the lookup throws CameraAccessException.
     */
    private var cameraId: String? = null
    private var vibrator: Vibrator? = null
    private var isFlashOn: Boolean = false
    private var flashTimer: Timer? = null
    /**
     * Assigned anew on every showDialogFeedback call; the Send and Cancel listeners read this
     * field, so they act on the most recently created dialog.
     */
    private lateinit var dialogFeedback: Dialog
    /**
     * Text captured when Send is tapped, appended after the system info in the email body.
     */
    var contentFeedback: String = ""
    /**
     * Created lazily on the first rate tap and reused afterwards, unlike the feedback dialog.
     */
    private var dialogRate: Dialog? = null
    private var locale: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraManager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        try {
            // Tìm camera mà có hỗ trợ flash
            for (id in cameraManager!!.cameraIdList) {
                val characteristics = cameraManager!!.getCameraCharacteristics(id)
                val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                if (flashAvailable!!) {
                    cameraId = id
                    break  // Đã tìm được camera với flash, dừng lại
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached here, once per view, while the switch states are set in onResume,
        // which runs after this on every return to the screen.
        super.onViewCreated(view, savedInstanceState)
        initData()
        handleEvent()
        setFlag()
    }

    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun initView() {
        requireView().findViewById<SwitchCompat>(R.id.switchCallerFlash).isChecked = SettingsManager.getFlash(requireContext())
        requireView().findViewById<SwitchCompat>(R.id.switchVibrate).isChecked = SettingsManager.getVibrate(requireContext())
    }

    private fun setFlag() {
        // The flag image comes from the stored languageFlags resource id and is only set when the
        // view is created, not on resume.
        requireView().findViewById<ImageView>(R.id.ivLanguage).setImageResource(getMSharePre(requireContext()).languageFlags)
    }

    private fun handleEvent() {
        requireView().findViewById<ConstraintLayout>(R.id.btnPremium).setOnClickListener {
            startActivity(Intent(requireContext(), PremiumActivity::class.java))
        }

        requireView().findViewById<ConstraintLayout>(R.id.btnLanguage).setOnClickListener {
            val intent = Intent(requireContext(), LanguageActivity::class.java)
            intent.putExtra("FROM_HOME", true)
            startActivity(intent)
        }

        requireView().findViewById<SwitchCompat>(R.id.switchCallerFlash).setOnClickListener {

            if (!SettingsManager.getFlash(requireContext())){
                SettingsManager.setFlash(requireContext(), true)
            }
            else{
                SettingsManager.setFlash(requireContext(), false)
            }

            requireView().findViewById<SwitchCompat>(R.id.switchCallerFlash).isChecked = SettingsManager.getFlash(requireContext())
        }

        requireView().findViewById<SwitchCompat>(R.id.switchVibrate).setOnClickListener {
            // Runs before the toggle; it only queries the ringer settings.
            shouldVibrate()
            if (!SettingsManager.getVibrate(requireContext())){
                SettingsManager.setVibrate(requireContext(), true)
            }
            else{
                SettingsManager.setVibrate(requireContext(), false)
            }

            requireView().findViewById<SwitchCompat>(R.id.switchVibrate).isChecked = SettingsManager.getVibrate(requireContext())
        }

        // Each remaining button hands off to a Utils helper or a dialog method; none of them
        // change local state.
        requireView().findViewById<ConstraintLayout>(R.id.btnShare).setOnClickListener {
            Utils.shareApp(requireActivity())
        }

        requireView().findViewById<ConstraintLayout>(R.id.btnFeedback).setOnClickListener {
            showDialogFeedback()
        }

        requireView().findViewById<ConstraintLayout>(R.id.btnRate).setOnClickListener {
            showDialogRate()
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnPrivacyPolicy).setOnClickListener {
            Utils.openLink(
                requireContext(), getString(R.string.link_privacy_policy)
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnMoreApp).setOnClickListener {
            Utils.goToStore(requireContext())
        }
    }



    fun shouldVibrate() {
        // Reads the ringer state; the values are not used
        val am = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        am.ringerMode
        Settings.System.getInt(requireContext().contentResolver, Settings.System.VIBRATE_WHEN_RINGING, 0)
    }




    private fun stopFlashBlink() {
        // Cancels and clears the timer, so a second call does nothing.
        if (flashTimer != null) {
            flashTimer!!.cancel()
            flashTimer = null
        }
    }

    private fun stopVibrate() {
        if (vibrator != null) {
            vibrator!!.cancel()
        }
    }

    /**
     * Stops any ongoing vibration and flash blinking when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopVibrate()
        stopFlashBlink()
    }

    private fun showDialogFeedback() {
        dialogFeedback = Utils.onCreateAnimDialogCenter(requireContext(), R.layout.dialog_feed_back, R.style.DialogSlideAnim, true)
        // Forces black input text regardless of the dialog theme.
        dialogFeedback.findViewById<EditText>(R.id.edWriteSomeFeedback).setTextColor(Color.BLACK)

        // Safe calls mean a layout without these ids simply gets no listener. Send does not
        // dismiss the dialog; the email chooser opens on top of it.
        dialogFeedback.findViewById<TextView>(R.id.btnSend)?.setOnClickListener {
            contentFeedback = dialogFeedback.findViewById<EditText>(R.id.edWriteSomeFeedback).text.toString()
            feedBack()
        }
        dialogFeedback.findViewById<TextView>(R.id.btnCancel)?.setOnClickListener {
            dialogFeedback.dismiss()
        }
        dialogFeedback.show()
    }

    private fun showDialogRate() {
        // On later taps the same dialog is shown again with the listeners set at creation; the
        // zoom animation is started only when the dialog is first built.
        if (dialogRate != null)        {
            dialogRate?.show()
        }
        else{
            dialogRate = Utils.onCreateAnimDialogCenter(requireContext(), R.layout.layout_dialog_rate, R.style.DialogSlideAnim, true)

            dialogRate?.let {
                AnimationUtils.loadAnimation(
                    requireContext(), R.anim.zoom_in_zoom_out
                ).also { hyperspaceJumpAnimation ->
                    it.findViewById<ImageView>(R.id.btnRating).startAnimation(hyperspaceJumpAnimation)
                }

                it.findViewById<ImageView>(R.id.btnExit).setOnClickListener { _ ->
                    it.dismiss()
                }
                it.findViewById<ImageView>(R.id.btnRating).setOnClickListener { _ ->
                    Utils.setIsRating(requireContext())
                    Utils.goToCHPlay(requireContext())
                    it.dismiss()
                }

                it.show()
            }
        }
    }

    private fun feedBack() {
        // Subject and body are URI-encoded so spaces and newlines survive inside the mailto URI.
        // The body is the system info, which ends in "Content: ", followed by the user's text. For
        // example, typing "Great" gives a body ending in "Content: Great".
        val uriText = "mailto:" + "support@mail.example" + "?subject=" + Uri.encode("Feedback Phone Call Screen Theme 3D App") + "&body=" + Uri.encode(getSystemInfo() + contentFeedback)
        val uri = Uri.parse(uriText)
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = uri
        // ACTION_SENDTO with a mailto URI targets mail handlers, and the chooser lets the user
        // pick one.
        startActivity(Intent.createChooser(sendIntent, "Send email"))
    }

    private fun getSystemInfo(): String {
        var systemInfo = ""
        try {
            // If getPackageInfo or anything else here throws, the exception is swallowed and an
            // empty string is returned, so the email body holds only the user's text.
            systemInfo =
                "Version App: " + requireContext().packageManager.getPackageInfo(
                    requireContext().packageName, 0
                ).versionCode + "\n Device model: " + Build.MODEL + "\n" + "Android version: " + Build.VERSION.RELEASE + "\n" + "Default language: " + Locale.getDefault().displayLanguage + "\n" + "Content: "
        } catch (e: java.lang.Exception) {
        }
        return systemInfo
    }

    private fun initData(){
    }
}
