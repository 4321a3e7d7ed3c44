/*
 * Previews a numbered call theme and lets the user download it, customise it, pick a ringtone or
 * leave. The theme position from the launching intent builds four remote image URLs, which Glide
 * shows as a preview. The Get Theme button starts four asynchronous downloads into an app folder,
 * saves a ThemeSet row pointing at the local copies, and moves on to the install screen. Every
 * navigation goes through showAds or showFinishAds: the target is parked in mIntent, and mIsFinish
 * tells onAdDismissed whether to open it or close the screen once an interstitial is dismissed.
 */
package com.cyrivia.callcolor.ui.main

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.extensions.getThemeDao
import com.cyrivia.callcolor.extensions.hasAllPermission
import com.cyrivia.callcolor.premium.PremiumActivity
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.ui.set_theme_ringtone.SelectRingToneActivity
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.Settings
import com.cyrivia.callcolor.utils.Utils
import java.io.File

class ActivitySetCallTheme : BaseActivity(), AdsListener {
    /**
     * Passed on unchanged as the uriBackground extra to both the custom and install screens.
     */
    var imageUri: Uri? = null
    var isDownloadSuccessfully = false
    var isSetAvatar = false
    private var isSetBackround = false
    /**
     * Tracks whether the action buttons are hidden; btnFullView toggles it and btnExits clears it
     * before it will close the screen.
     */
    var isSetFullView = false
    var isSetIcon = false
    /**
     * Counts finished requests of the current download batch, successes and failures alike.
     */
    private var mCount = 0
    private var isDownloading = false
    private var isDownloadFailed = false
    /**
     * Set in initData, so it must run before any Get Theme tap builds paths or downloads.
     */
    private lateinit var mDir: File
    /**
     * Destination parked by the click handlers and started by showAds or onAdDismissed; each
     * caller of showAds assigns it first.
     */
    private var mIntent: Intent? = null
    private var networkChangeReceiver: NetworkChangeReceiver? = null
    var position = 0
    var links = ""
    var link = ""
    var requestCode = 123456
    var linkAvatar = ""
    var linkBackground = ""
    var linkAcceptButton = ""
    var linkDeclineButton = ""

    /**
     * Chooses what onAdDismissed does: true closes the screen, false starts mIntent.
     */
    private var mIsFinish = true
    private val REQUEST_CODE_RINGTONE = 123

    override fun getContentView(): Int {
        return R.layout.activity_set_call_theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getTypeIntent and initView read the intent before handleEvent wires clicks that use
        // position and the links; initData creates the folder the downloads write to.
        fullScreen()
        getTypeIntent()
        initView()
        initData()
        handleEvent()
        loadNativeAds()
    }

    private fun loadNativeAds() {
        // The template is made visible before loading; whether an ad fills it is left to
        // Utils.loadNativeAds and the remote flag.
        findViewById<TemplateView>(R.id.myTemplate).visibility = View.VISIBLE
        Utils.loadNativeAds(
            this,
            findViewById(R.id.myTemplate),
            R.string.call_theme_native_id_set_calltheme,
            AdsManager.getIsShowNativeSetCallTheme()
        )
    }

    private fun getTypeIntent() {
        // Missing extras fall back to false.
        isSetIcon = intent.getBooleanExtra("icon", false)
        isSetAvatar = intent.getBooleanExtra("avatar", false)
        isSetBackround = intent.getBooleanExtra("background", false)
    }

    private fun initData() {
        mDir =
            File(getExternalFilesDir(null)?.absoluteFile?.absolutePath + "/Phone Call Screen Theme 3D App/")

        if (!mDir.exists()) {
            // mkdir creates only the last folder, inside the directory returned by
            // getExternalFilesDir.
            mDir.mkdir()
        }

    }

    private fun initView() {

        // Defaults to 1 when no position is passed. For position 5, links becomes
        // Constant.linkDomain + "theme3/theme5/theme5.webp", and the other four follow the same
        // folder with their own prefix.
        position = intent.getIntExtra("theme_position", 1)
        links =
            Constant.linkDomain + "theme3/" + "theme" + position + "/" + "theme" + position + ".webp"

        linkAcceptButton =
            Constant.linkDomain + "theme3/" + "theme" + position + "/" + "icAccept" + position + ".webp"
        linkAvatar =
            Constant.linkDomain + "theme3/" + "theme" + position + "/" +  "avatar" + position  + ".webp"
        linkBackground =
            Constant.linkDomain + "theme3/" + "theme" + position + "/" + "bgtheme" + position + ".webp"
        linkDeclineButton =
            Constant.linkDomain + "theme3/" + "theme" + position + "/" +  "icDecline" + position  + ".webp"


        // Each Glide load runs asynchronously and fills its view when the image arrives.
        Glide.with(this)
            .load(links)
            .centerCrop()
            .into(findViewById(R.id.ivTheme))

        Glide.with(this)
            .load(linkDeclineButton)
            .centerCrop()
            .into(findViewById(R.id.ivDecline))

        Glide.with(this)
            .load(linkAcceptButton)
            .centerCrop()
            .into(findViewById(R.id.ivAccept))

        Glide.with(this)
            .load(linkAvatar)
            .centerCrop()
            .into(findViewById(R.id.ivAvatar))

    }

    private fun handleEvent() {
        // Opens the DIY editor with the same position and remote links, possibly after an
        // interstitial.
        findViewById<ImageView>(R.id.btnCustom).setOnClickListener {
            mIntent = Intent(this, ActivityCustomDIYSetCallTheme::class.java)
            mIntent!!.putExtra("position", position)
            mIntent!!.putExtra("uriBackground", imageUri)
            mIntent!!.putExtra("AVATAR", linkAvatar)
            mIntent!!.putExtra("BACKGROUND", linkBackground)
            mIntent!!.putExtra("ACCEPT_BUTTON", linkAcceptButton)
            mIntent!!.putExtra("DECLINE_BUTTON", linkDeclineButton)
            showAds()
        }

        findViewById<ImageView>(R.id.btnPremium).setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            startActivity(intent)
        }

        findViewById<ShimmerFrameLayout>(R.id.btnGetTheme).setOnClickListener {
            if (!hasAllPermission(this)) {
                // Request for permission
                checkAllPermission()
            } else {
                // The flag turns true only after all four callbacks; taps while a batch is
                // running are ignored.
                if (!isDownloadSuccessfully && !isDownloading) {
                    // Set before the downloads start so that a second tap during the batch is
                    // ignored.
                    isDownloading = true
                    downloadTheme()
                    // Built right after the downloads are queued; navigation and the database
                    // insert below do not wait for them to finish.
                    mIntent = Intent(this, ActivityInstall::class.java)

                    mIntent!!.putExtra("theme_position", position)
                    mIntent!!.putExtra("AVATAR", linkAvatar)
                    mIntent!!.putExtra("BACKGROUND", linkBackground)
                    Log.d(
                        "4444454545",
                        ("mAvatarPath: " + linkAvatar + "   " + "mPathBg:  " + linkBackground)
                    )
                    mIntent!!.putExtra("uriBackground", imageUri)
                    mIntent!!.putExtra("ACCEPT_BUTTON", linkAcceptButton)
                    mIntent!!.putExtra("DECLINE_BUTTON", linkDeclineButton)

                    // These names match the file names used in downloadTheme, so the saved row
                    // points where the downloads write.
                    val mPathAvatar: String = mDir.getAbsolutePath() + "/avatar"+ position + ".png"
                    val mPathBg: String = mDir.getAbsolutePath() + "/bgtheme" + position + ".png"
                    val mPathAcceptButton: String = mDir.getAbsolutePath() + "/icAccept" + position + ".png"
                    val mPathDeclineButton: String = mDir.getAbsolutePath() + "/icDecline" + position + ".png"

                    val themeSet = ThemeSet(
                        0,
                        mPathAvatar,
                        mPathBg,
                        mPathAcceptButton,
                        mPathDeclineButton
                    )

                    // Each accepted tap inserts a new row, including a retry after a failed batch.
                    this.getThemeDao().insert(themeSet)
                    // The theme ID is set to the row count after the insert, for example 3 when
                    // this is the third saved theme.
                    Settings.setThemeID(this.getThemeDao().size)

                    Log.d(
                        "Settings.themeID",
                        ("  Settings.themeID:   " + Settings.getThemeID())
                    )

                    // Shared through Constant so other screens can read which theme's buttons were
                    // chosen.
                    Constant.positionChooseButtonAcceptDecline = position
                    showAds()
                }
            }

        }

        // While in full view the first press only restores the buttons; otherwise the screen
        // closes, possibly after an interstitial.
        findViewById<ImageView>(R.id.btnExits).setOnClickListener {
            if (isSetFullView) {
                fullViewOff()
                isSetFullView = false
            } else {
                showFinishAds()
            }
        }

        findViewById<ImageView>(R.id.btnRingTone).setOnClickListener {
            val eventName = Utils.removeSpace("calltheme")
            Utils.setTrackEvent(
                this,
                "EC_ringtone_" + eventName,
                "EC_ringtone_" + eventName
            )
            mIntent = Intent(this, SelectRingToneActivity::class.java)
            showAds()
        }

        // Flips full view: hides or shows the five action buttons and inverts the flag.
        findViewById<ImageView>(R.id.btnFullView).setOnClickListener {
            if (!isSetFullView) {
                fullViewOn()
            } else {
                fullViewOff()
            }
            isSetFullView = !isSetFullView
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on an OK result for request code 123; other results are ignored.
        if (requestCode == REQUEST_CODE_RINGTONE && resultCode == RESULT_OK) {
            // Lấy Uri của nhạc chuông từ kết quả
            val selectedRingtoneUri: Uri? = data?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)

            // Lưu Uri vào SharedPreferences
            selectedRingtoneUri?.let {
                saveSelectedRingtoneUri(it)
            }
        }
    }

    private fun saveSelectedRingtoneUri(ringtoneUri: Uri) {
        // Stored as a string under selectedRingtoneUri in the private MyAppPreferences file,
        // replacing any earlier choice.
        val sharedPreferences: SharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString("selectedRingtoneUri", ringtoneUri.toString())
        editor.apply()
    }

    /**
     * Queues four independent downloads; they may finish in any order, and each one reports to
     * checkDownLoadFinish.
     */
    private fun downloadTheme() {
        downLoadImage(
            "bgtheme" + position + ".png",
            mDir.absolutePath,
            linkBackground
        ) {
            checkDownLoadFinish()
        }

        downLoadImage(
            "icAccept" + position + ".png",
            mDir.absolutePath,
            linkAcceptButton
        ) { checkDownLoadFinish() }

        downLoadImage(
            "icDecline" + position + ".png",
            mDir.absolutePath,
            linkDeclineButton
        ) { checkDownLoadFinish() }

        downLoadImage(
            "avatar" + position + ".png",
            mDir.absolutePath,
            linkAvatar
        ) { checkDownLoadFinish() }

    }

    /**
     * AndroidNetworking saves the response as dirPath/fileName, and onDismissLoading runs once per
     * request on either outcome.
     */
    fun downLoadImage(fileName: String, dirPath: String, url: String, onDismissLoading: () -> Unit) {
        AndroidNetworking.download(url, dirPath, fileName)
            .build()
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    onDismissLoading.invoke()
                }

                // A failed download still reports in, so the count reaches four even when an image
                // is missing; the failure is recorded so the batch is not marked successful.
                override fun onError(anError: ANError) {
                    isDownloadFailed = true
                    onDismissLoading.invoke()
                }
            })
    }

    // Marks the theme as downloaded once all four images have finished without a failure
    fun checkDownLoadFinish() {
        // The counter is shared by every batch and is reset at four, so a second batch starts
        // counting from zero. Failures count too, so the batch always ends, but the flag is set
        // only when none of the four requests failed.
        mCount++

        if (mCount == 4) {
            // For example, if three requests succeed and one fails, the count still reaches 4 but
            // the flag stays false, and clearing the other flags lets the next tap start a fresh
            // batch.
            isDownloadSuccessfully = !isDownloadFailed
            isDownloadFailed = false
            isDownloading = false
            mCount = 0
        }
    }

    /**
     * Leaves only the preview and the exit button visible.
     */
    private fun fullViewOn() {
        findViewById<ImageView>(R.id.btnRingTone).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(R.id.btnGetTheme).visibility = View.GONE
        findViewById<ImageView>(R.id.btnPremium).visibility = View.GONE
        findViewById<ImageView>(R.id.btnCustom).visibility = View.GONE
        findViewById<ImageView>(R.id.btnFullView).visibility = View.GONE
    }

    /**
     * Restores exactly the five controls that fullViewOn hid.
     */
    private fun fullViewOff() {
        findViewById<ImageView>(R.id.btnRingTone).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.btnGetTheme).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.btnPremium).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.btnCustom).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.btnFullView).visibility = View.VISIBLE
    }

    /**
     * Whenever another screen has set Constant.imageAvatarUri, the avatar preview shows that local
     * image each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        val imagePath = Constant.imageAvatarUri
        if (imagePath != null) {
            val imageUri: Uri = Uri.parse(imagePath.toString())
            findViewById<ImageView>(R.id.ivAvatar).setImageURI(imageUri)
        }
    }

    /**
     * Back closes straight away, without the interstitial used by the exit button.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun showFinishAds() {
        mIsFinish = true
        // When interstitials are off, the screen closes at once and onAdDismissed is not involved.
        if (AdsManager.getIsShowInterAds()) {
            AdsManager.showAds(this@ActivitySetCallTheme, this)
        } else {
            finish()
        }
    }

    private fun showAds() {
        mIsFinish = false
        // With interstitials off, mIntent starts directly; otherwise onAdDismissed starts it after
        // the ad closes.
        if (AdsManager.getIsShowInterAds()) {
            AdsManager.showAds(this@ActivitySetCallTheme, this)
        } else {
            startActivity(mIntent)
        }
    }

    /**
     * Also hides the loading overlay that onWaitAds showed while the ad was being prepared.
     */
    override fun onAdDismissed() {
        if (mIsFinish) {
            finish()
        } else {
            startActivity(mIntent)
        }
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.GONE
    }

    override fun onWaitAds() {
        // Covers the screen while AdsManager waits for an interstitial; onAdDismissed hides it
        // again.
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.VISIBLE
    }

}
