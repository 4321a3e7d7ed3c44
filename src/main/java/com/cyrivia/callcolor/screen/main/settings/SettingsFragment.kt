/*
 * Settings screen that ties the caller-flash and vibrate switches to stored Settings values, shows
 * the current language flag, and opens the premium, language, share, feedback, rate, privacy and
 * store actions. onCreate gets the camera and vibrator services and picks a flash-capable camera.
 * onViewCreated installs the listeners and the flag, and onResume re-reads the switch states each
 * time the fragment returns. Feedback is sent as a mailto intent whose body is device information
 * followed by the user's text. onDestroy cancels vibration and clears any flash timer.
 */
package com.cyrivia.callcolor.screen.main.settings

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
import com.cyrivia.callcolor.premium.PremiumActivity
import com.cyrivia.callcolor.screen.language.LanguageActivity
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.Utils
import java.util.Locale
import java.util.Timer

class SettingsFragment : Fragment() {
    private var vibrator: Vibrator? = null
    private var flashTimer: Timer? = null
    private var cameraManager: CameraManager? = null
    private var cameraId: String? = null
    private var isFlashOn = false
    private var locale = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity and requireContext are valid here because onCreate runs after the
        // fragment is attached.
        cameraManager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        try {
            // Takes the first camera id whose FLASH_INFO_AVAILABLE is true and stops looking. If
            // no camera has a flash, cameraId stays null.
            for (id in cameraManager!!.cameraIdList) {
                val hasFlash = cameraManager!!.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE)!!
                if (hasFlash) {
                    cameraId = id
                    break
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * dialogFeedback is replaced by a new dialog on every feedback tap, while dialogRate is built
     * once and reused. contentFeedback holds the text of the last send.
     */
    private lateinit var dialogFeedback: Dialog
    private var dialogRate: Dialog? = null
    var contentFeedback: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        handleEvent()
        setFlag()
    }

    override fun onResume() {
        super.onResume()
        // The switches are re-synced here and not only at view creation, so values changed
        // elsewhere while this fragment was paused show on return.
        initView()
    }

    private fun initView() {
        requireView().findViewById<SwitchCompat>(R.id.switchCallerFlash).isChecked =
            Settings.isSetFlash
        requireView().findViewById<SwitchCompat>(R.id.switchVibrate).isChecked =
            Settings.isSetVibrate
    }

    private fun setFlag() {
        requireView().findViewById<ImageView>(R.id.ivLanguage)
            .setImageResource(Settings.currentFlags)
    }

    private fun handleEvent() {

        requireView().findViewById<ConstraintLayout>(R.id.btnPremium).setOnClickListener {
            val intent = Intent(requireContext(), PremiumActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnLanguage).setOnClickListener {
            val intent = Intent(requireContext(), LanguageActivity::class.java)
            intent.putExtra("FROM_HOME", true)
            startActivity(intent)
        }

        // The click flips the stored value rather than reading the switch, then forces the switch
        // to match. For example, stored true becomes false and the switch is unchecked, so the two
        // cannot drift apart.
        requireView().findViewById<SwitchCompat>(R.id.switchCallerFlash).setOnClickListener {
            Settings.isSetFlash = Settings.isSetFlash.not()
            requireView().findViewById<SwitchCompat>(R.id.switchCallerFlash).isChecked =
                Settings.isSetFlash
        }
        requireView().findViewById<SwitchCompat>(R.id.switchVibrate).setOnClickListener {
            shouldVibrate()
            Settings.isSetVibrate = Settings.isSetVibrate.not()
            requireView().findViewById<SwitchCompat>(R.id.switchVibrate).isChecked =
                Settings.isSetVibrate
        }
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
                requireContext(),
                getString(R.string.link_privacy_policy)
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnMoreApp).setOnClickListener {
            Utils.goToStore(requireContext())
        }
    }


    // Reads the ringer mode and the system vibrate-when-ringing setting; the values are not used.
    private fun shouldVibrate() {
        val audioManager =
            requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val ringerMode = audioManager.ringerMode
        val vibrateSetting =
            android.provider.Settings.System.getInt(
                requireContext().contentResolver, "vibrate_when_ringing", 0
            )
    }


    /**
     * The null check and reset make repeated calls harmless, for example from onDestroy when no
     * timer was started.
     */
    private fun stopFlashBlink() {
        if (flashTimer != null) {
            flashTimer?.cancel()
            flashTimer = null
        }
    }

    private fun stopVibrate() {
        vibrator?.cancel()
    }

    private fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        stopVibrate()
        stopFlashBlink()
    }


    /**
     * dialogFeedback is lateinit, so it must be assigned here before its button listeners or show
     * can touch it.
     */
    private fun showDialogFeedback() {
        dialogFeedback = Utils.onCreateAnimDialogCenter(
            requireContext(), R.layout.dialog_feed_back,
            R.style.DialogSlideAnim, true
        )
        dialogFeedback.findViewById<EditText>(R.id.edWriteSomeFeedback).setTextColor(Color.BLACK)
        val btnSend = dialogFeedback.findViewById<TextView>(R.id.btnSend)
        btnSend?.setOnClickListener {
            // The text is read when Send is pressed, not when the dialog opens, so it includes
            // everything the user typed.
            contentFeedback =
                dialogFeedback.findViewById<EditText>(R.id.edWriteSomeFeedback).text.toString()
            feedBack()
        }

        val btnCancel = dialogFeedback.findViewById<TextView>(R.id.btnCancel)
        btnCancel?.setOnClickListener {
            dialogFeedback.dismiss()
        }
        dialogFeedback.show()
    }

    private fun showDialogRate() {
        // The rate dialog is created only on the first tap. Later taps just show the same instance
        // again, with its listeners and animation already set up.
        if (dialogRate != null) dialogRate?.show()
        else {
            dialogRate = Utils.onCreateAnimDialogCenter(
                requireContext(), R.layout.layout_dialog_rate,
                R.style.DialogSlideAnim, true
            )
            dialogRate?.apply {
                val zoom = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in_zoom_out)
                findViewById<ImageView>(R.id.btnRating).startAnimation(zoom)
                findViewById<ImageView>(R.id.btnExit).setOnClickListener {
                    dismiss()
                }
                findViewById<ImageView>(R.id.btnRating).setOnClickListener {
                    // Rating marks the app as rated through Utils, opens the store page and then
                    // closes the dialog.
                    Utils.setIsRating(requireContext())
                    Utils.goToCHPlay(requireContext())
                    dismiss()
                }
                show()
            }
        }
    }


    private fun feedBack() {
        // Both the subject and the body go through Uri.encode, so newlines or '&' in the user's
        // text cannot break the query string. ACTION_SENDTO with a mailto URI limits the chooser
        // to email apps.
        val uri = Uri.parse("mailto:support@app.example?subject=" + Uri.encode("Feedback Phone Call Screen Theme 3D App")
                + "&body=" + Uri.encode(getSystemInfo() + contentFeedback))
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = uri
        startActivity(Intent.createChooser(intent, "Send email"))
    }

    /**
     * The result has the form "Version App: <version code>", then device model, Android version
     * and default language on separate lines, ending with "Content: " so the user's text follows
     * directly. If getPackageInfo throws, the text stays empty and the mail body holds only the
     * user's feedback.
     */
    private fun getSystemInfo(): String {
        var text = ""
        try {
            val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            val versionName = pInfo.versionCode
            text = ("""Version App: """.trimIndent()
                    + versionName + "\n"
                    + " Device model: " + Build.MODEL + "\n"
                    + "Android version: " + Build.VERSION.RELEASE + "\n"
                    + "Default language: " + Locale.getDefault().displayLanguage + "\n"
                    + "Content: ")
        } catch (ignored: Exception) {
        }
        return text
    }
}
