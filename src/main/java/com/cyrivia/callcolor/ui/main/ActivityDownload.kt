/*
 * Shows a preview of the call theme whose ID comes from the launching intent: a background image
 * or a muted video, plus the accept and decline buttons and the avatar. Once permissions are held,
 * a download tap opens ActivityInstall, sometimes after an interstitial ad. onCreate runs setUI,
 * getTypeIntent, initView, initData and handleEvent in that order. The mIsFinish flag links the
 * back and download paths to onAdDismissed, which decides whether closing the ad finishes this
 * screen or opens the install screen. A ringtone URI picked through onActivityResult is saved to
 * shared preferences.
 */
package com.cyrivia.callcolor.ui.main

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BasePlayMediaRingToneActivity
import com.cyrivia.callcolor.extensions.getCallThemeDao
import com.cyrivia.callcolor.extensions.hasAllPermission
import com.cyrivia.callcolor.extensions.hideBottomNavigationBar
import com.cyrivia.callcolor.extensions.linkTypeTheme
import com.cyrivia.callcolor.extensions.loadGlideViewTheme
import com.cyrivia.callcolor.extensions.loadVideoView
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.Utils
import kotlinx.android.synthetic.main.activity_download.*
import java.io.File

class ActivityDownload(private val themeID: Int = -1) : BasePlayMediaRingToneActivity(), AdsListener {

    /**
     * Returns the constructor value, which is -1 unless one is passed.
     */
    override fun getThemeID(): Int {
        return themeID
    }

    private lateinit var mDir: File
    var isSetIcon = false
    var isSetAvatar = false
    private var isSetBackround: Boolean = false
    var position = 0
    /**
     * The back path sets this to true and the download path sets it to false before an ad shows.
     * onAdDismissed reads it to choose between finish and starting mIntent.
     */
    private var mIsFinish = true
    /**
     * Assigned only in getMyTheme, just before showAds. That is the only path that leaves
     * mIsFinish false, so onAdDismissed starts this intent only after it has been set.
     */
    private lateinit var mIntent: Intent

    var links = ""
    var link = ""

    var requestCode = 123456

    var linkAvatar = ""
    var linkBackground = ""
    var linkAcceptButton = ""
    var linkDeclineButton = ""
    var linkVideo = ""

    /**
     * onActivityResult handles only results that carry this request code.
     */
    private val REQUEST_CODE_RINGTONE = 123

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        getTypeIntent()
        initView()
        initData()
        handleEvent()
    }

    override fun getContentView(): Int {
        return R.layout.activity_download
    }

    private fun setUI() {
        loadNativeAds()
        // Exactly one download control is made visible. Value 6 shows tvDownload together with
        // viewTemp, and any unlisted value, including 1, falls back to btnDownload1. All six
        // controls get the same listener in handleEvent.
        when (Constant.TYPE_DOWNLOAD_SCREEN) {
            2 -> btnDownload2.visibility = View.VISIBLE
            3 -> btnDownload3.visibility = View.VISIBLE
            4 -> btnDownload4.visibility = View.VISIBLE
            5 -> btnDownload5.visibility = View.VISIBLE
            6 -> {
                tvDownload.visibility = View.VISIBLE
                viewTemp.visibility = View.VISIBLE
            }

            else -> btnDownload1.visibility = View.VISIBLE
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            this.hideBottomNavigationBar()
        }
    }

    private fun loadNativeAds() {
        // Ads are requested only when both conditions hold. For example, with AdsManager allowing
        // native ads but a screen type of 2, false is passed.
        val isLoadAds = AdsManager.isShowNativeDownloadScreen && Constant.TYPE_DOWNLOAD_SCREEN != 2
        Utils.loadNativeAds(
            this@ActivityDownload,
            myTemplate,
            R.string.call_theme_native_id_set_calltheme,
            isLoadAds
        )
    }

    private fun getTypeIntent() {
        isSetIcon = intent.getBooleanExtra("icon", false)
        isSetAvatar = intent.getBooleanExtra("avatar", false)
        isSetBackround = intent.getBooleanExtra("background", false)
    }

    private fun initData() {
        // Builds the path under the app-specific external files directory. mkdir creates only the
        // last path segment.
        mDir = File(
            "${
                getExternalFilesDir(null)
                    ?.absoluteFile
                    ?.absolutePath
            }/Phone Call Screen Theme 3D App/"
        )
        if (!mDir.exists()) mDir.mkdir()
    }

    private fun initView() {
        // Defaults to 1 when the extra is missing. The same value selects every link below and is
        // passed on to ActivityInstall.
        position = intent.getIntExtra("THEME_ID", 1)

        links = linkTypeTheme(position, "theme")
        linkAcceptButton = linkTypeTheme(position, "icAccept")
        linkDeclineButton = linkTypeTheme(position, "icDecline")
        linkAvatar = linkTypeTheme(position, "avatar")
        linkBackground = linkTypeTheme(position, "bgtheme")
        linkVideo = linkTypeTheme(position, "video")

        // An empty videoUrl takes the image-only path, where the loader hides when the Glide load
        // calls back. Otherwise the image stays visible until the video is ready; then the video
        // is muted, the image hidden and the loader removed.
        if (getCallThemeDao(this).getCallThemeByID(position).videoUrl == "") {
            loadGlideViewTheme(linkBackground, ivTheme, "bgtheme", false, {
                hideLoadingView()
            })
            videoView.visibility = View.INVISIBLE
        } else {
            loadGlideViewTheme(linkBackground, ivTheme, "bgtheme")
            videoView.loadVideoView(linkVideo, this) {
                videoView.player.volume = 0f
                ivTheme.visibility = View.INVISIBLE
                hideLoadingView()
            }
        }

        Utils.setAnimationForButtonCall(this@ActivityDownload, ivAccept, ivDecline)
        loadGlideViewTheme(linkDeclineButton, ivDecline, "icDecline")
        loadGlideViewTheme(linkAcceptButton, ivAccept, "icAccept")
        loadGlideViewTheme(linkAvatar, ivAvatar, "avatar")
    }

    private fun hideLoadingView() {
        progressIndicator.visibility = View.GONE
    }

    private fun handleEvent() {
        btnBack.setOnClickListener {
            showFinishAds()
        }
        handleEventBtnDownload(btnDownload1)
        handleEventBtnDownload(btnDownload2)
        handleEventBtnDownload(btnDownload3)
        handleEventBtnDownload(btnDownload4)
        handleEventBtnDownload(btnDownload5)
        handleEventBtnDownload(tvDownload)
    }

    private fun handleEventBtnDownload(view: View) {
        view.setOnClickListener {
            getMyTheme()
        }
    }

    private fun getMyTheme() {
        // Without all permissions, a tap only requests them, so the user must tap again to
        // continue.
        if (!hasAllPermission(this)) {
            checkAllPermission()
        } else {
            mIntent = Intent(this, ActivityInstall::class.java)
            mIntent.putExtra("THEME_ID", position)
            showAds()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked URI is kept only when both the request code and RESULT_OK match. A null URI
        // is ignored.
        if (requestCode == REQUEST_CODE_RINGTONE && resultCode == RESULT_OK) {
            val uri: Uri? = data?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            if (uri != null) {
                // Lưu Uri của âm thanh ringtone đã chọn
                saveSelectedRingtoneUri(uri)
            }
        }
    }

    private fun saveSelectedRingtoneUri(ringtoneUri: Uri) {
        // Each save overwrites the earlier value under the same key, and apply writes in the
        // background.
        val sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("selectedRingtoneUri", ringtoneUri.toString())
        editor.apply()
    }

    private fun showFinishAds() {
        mIsFinish = true
        // With interstitials off, the screen closes at once. Otherwise onAdDismissed finishes it,
        // because mIsFinish is now true.
        if (AdsManager.isShowInterAds) AdsManager.showAds(this, this) else finish()
    }

    private fun showAds() {
        mIsFinish = false
        // An ad shows here only when both flags are true. Otherwise the install screen opens
        // directly.
        if (AdsManager.isShowInterAds && Constant.IS_SHOW_INTER_ADS_BETWEEN_DOWNLOAD_AND_INSTALL)
            AdsManager.showAds(this, this)
        else startActivity(mIntent)
    }

    override fun onAdDismissed() {
        if (mIsFinish) finish() else startActivity(mIntent)
        // Hides the loading overlay that onWaitAds showed.
        layoutLoadingAds.visibility = View.GONE
    }

    override fun onWaitAds() {
        layoutLoadingAds.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from release is ignored, so onDestroy completes.
        try {
            videoView.player.release()
        } catch (e: Exception) {
        }
    }

}
