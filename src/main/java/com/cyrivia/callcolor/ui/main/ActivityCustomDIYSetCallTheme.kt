/*
 * Lets the user build a custom incoming-call theme from a background, an avatar and a pair of
 * accept/decline button icons, previews it, and saves it as a ThemeSet before opening a success
 * screen. Every navigation goes through showAds. showAds stores the target Intent in mIntent, then
 * either waits for an interstitial (onWaitAds, then onAdDismissed) or calls goToNextScreen
 * directly. goToNextScreen launches mIntent for a result, or finishes when it is null. Without
 * premium, picking an icon opens an unlock dialog. There, onUserEarnedReward from a reward ad
 * commits the icon, and onRewardDismissed then confirms and, when Done opened the dialog, saves
 * and leaves.
 */
package com.cyrivia.callcolor.ui.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.AdsRewardListener
import com.cyrivia.callcolor.ads.RewardAdsManager
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.extensions.getThemeDao
import com.cyrivia.callcolor.extensions.getUrlFromDrawable
import com.cyrivia.callcolor.extensions.hasPremium
import com.cyrivia.callcolor.extensions.hasAllPermission
import com.cyrivia.callcolor.extensions.loadGlideViewTheme
import com.cyrivia.callcolor.extensions.putThemeData
import com.cyrivia.callcolor.premium.PremiumActivity
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.ui.main.adapter.CallIconScrollAdapter
import com.cyrivia.callcolor.ui.main.callback.ItemCallIconListener
import com.cyrivia.callcolor.ui.set_theme_ringtone.SelectRingToneActivity
import com.cyrivia.callcolor.utils.Settings
import com.cyrivia.callcolor.utils.Utils
import com.simplemobiletools.commons.extensions.toast
import java.io.File

class ActivityCustomDIYSetCallTheme : BaseActivity(), AdsListener,
    NetworkChangeReceiver.NetworkStateListener, ItemCallIconListener, AdsRewardListener,
    OnUserEarnedRewardListener {

    var link: String = ""
    /**
     * True once the current icon choice has been committed by saveIcon. Done saves directly when
     * it is true and shows the unlock dialog otherwise.
     */
    private var isSaved = false
    private lateinit var adapterCallIcons: CallIconScrollAdapter
    private lateinit var mDir: File
    private var mPathBg: String = ""
    private var mAvatarPath: String = ""
    private var mAcceptButtonPath: String = ""
    private var mDeclineButtonPath: String = ""
    private lateinit var dialogUnLockIconCall: Dialog
    /**
     * Marks that Done opened the unlock dialog, so a completed reward also saves the theme and
     * leaves. Icon clicks and cancelling the dialog clear it.
     */
    private var isUnlockByDoneButton = false
    /**
     * Request code for the pending screen: 1001 background, 1002 avatar, 1004 ringtone, 0 when
     * none. goToNextScreen sends it both as the request code and as the REQUEST_CODE extra.
     */
    var myRequestCode: Int = 0
    var position: Int = 0
    /**
     * Destination waiting for the interstitial to finish; null makes goToNextScreen close this
     * screen instead.
     */
    private var mIntent: Intent? = null
    /**
     * Copied from showAds' argument so that goToNextScreen knows whether to finish after
     * launching.
     */
    private var mIsFinish = false

    companion object {
        /**
         * Chosen call-button style index, set from CALL_BUTTON_POSITION and on every icon click.
         * As a companion value it outlives this activity instance.
         */
        var mPosCheck = -1
    }

    override fun getContentView(): Int = R.layout.activity_custom_diy_set_call_theme

    /**
     * initView runs before the adapter is created because it sets mPosCheck from the intent, which
     * the adapter highlight and the initial scroll then use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fullScreen()
        initView()
        initData()
        handleEvent()

        adapterCallIcons = CallIconScrollAdapter(this, this)
        findViewById<RecyclerView>(R.id.rvCallIcons).apply {
            adapter = adapterCallIcons
        }
        findViewById<ImageView>(R.id.btnPremium).visibility = View.VISIBLE
        adapterCallIcons.mPosCheck = mPosCheck
        findViewById<RecyclerView>(R.id.rvCallIcons).scrollToPosition(mPosCheck)
    }

    private fun initData() {
        // Folder in app-specific external storage. mkdir creates only the last path component.
        mDir =
            File(getExternalFilesDir(null)?.absoluteFile?.absolutePath + "/Phone Call Screen Theme 3D App" + "/")
        if (!mDir.exists()) {
            mDir.mkdir()
        }
    }

    /**
     * Reads the incoming theme parts and shows them. A missing BACKGROUND or AVATAR extra becomes
     * the text "null" through toString(), not an empty string.
     */
    private fun initView() {
        initDialogIconCallReward()
        position = intent.getIntExtra("CALL_BUTTON_POSITION", 0)
        mPosCheck = position
        mPathBg = intent.getStringExtra("BACKGROUND").toString()
        mAvatarPath = intent.getStringExtra("AVATAR").toString()
        // Button icons are not passed in. They are derived from the position through Utils, so the
        // preview matches the incoming CALL_BUTTON_POSITION.
        mAcceptButtonPath =
            getUrlFromDrawable(this@ActivityCustomDIYSetCallTheme, Utils.getAcceptButtonFromPosition(mPosCheck))
        mDeclineButtonPath =
            getUrlFromDrawable(this@ActivityCustomDIYSetCallTheme, Utils.getDeclineButtonFromPosition(mPosCheck))

        loadGlideViewTheme(
            mPathBg,
            findViewById<ImageView>(R.id.ivTheme),
            "bgtheme",
            isBackground = true,
        )

        loadGlideViewTheme(
            mAvatarPath,
            findViewById<ImageView>(R.id.ivAvatar),
            "avatar"
        )

        loadGlideViewTheme(
            mAcceptButtonPath,
            findViewById<ImageView>(R.id.ivAccept),
            "icAccept"
        )
        loadGlideViewTheme(
            mDeclineButtonPath,
            findViewById<ImageView>(R.id.ivDecline),
            "icDecline"
        )
    }

    private fun handleEvent() {
        findViewById<ImageView>(R.id.ivAvatar).setOnClickListener {
            mIntent = Intent(this, ActivityChooseAvatar::class.java)
            myRequestCode = 1002
            showAds(false)
        }
        findViewById<ImageView>(R.id.ivCamera).setOnClickListener {
            mIntent = Intent(this, ActivityChooseAvatar::class.java)
            myRequestCode = 1002
            showAds(false)
        }
        findViewById<ImageView>(R.id.btnSetTheme).setOnClickListener {
            mIntent = Intent(this, ActivityChooseBackground::class.java)
            myRequestCode = 1001
            showAds(false)
        }
        findViewById<ImageView>(R.id.btnSetRingTone).setOnClickListener {
            mIntent = Intent(this, SelectRingToneActivity::class.java)
            // Predicts the id of the theme about to be saved: with 3 saved themes this sends 4,
            // and saveTheme later sets Settings.themeID to the size after insert, also 4.
            mIntent?.putExtra("THEME_ID", getThemeDao(this).size + 1)
            myRequestCode = 1004
            showAds(false)
        }
        // Sets no request code, so the launch uses 0, the value goToNextScreen leaves after every
        // launch.
        findViewById<ImageView>(R.id.btnPremium).setOnClickListener {
            mIntent = Intent(this, PremiumActivity::class.java)
            showAds(false)
        }
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            // A null intent makes goToNextScreen finish this screen after the ad.
            mIntent = null
            showAds(false)
        }
        findViewById<ImageView>(R.id.btnDone).setOnClickListener {
            if (!isSaved) {
                setIconInDialogUnlock()
                isUnlockByDoneButton = true
                dialogUnLockIconCall.show()

            } else {
                saveThemeAndGoToNextScreen()
            }
        }
    }

    /**
     * Updates the preview at once but does not change the saved icon paths. Without premium they
     * stay unchanged until a reward calls saveIcon; with premium saveIcon runs right away.
     */
    override fun OnItemCallIconClick(position: Int, iconPosition: Int) {
        isSaved = false
        isUnlockByDoneButton = false
        mPosCheck = position
        setIconInDialogUnlock()
        setCallIcon()

        if (!hasPremium(this@ActivityCustomDIYSetCallTheme)) {
            dialogUnLockIconCall.show()

        } else {
            saveIcon()
        }

        adapterCallIcons.notifyDataSetChanged()

    }

    /**
     * Changes only the on-screen preview. saveTheme still uses mAcceptButtonPath and
     * mDeclineButtonPath, which only saveIcon updates.
     */
    private fun setCallIcon() {
        Glide.with(this).load(
            getUrlFromDrawable(
                this@ActivityCustomDIYSetCallTheme,
                Utils.getAcceptButtonFromPosition(mPosCheck)
            )
        ).into(findViewById<ImageView>(R.id.ivAccept))

        Glide.with(this).load(
            getUrlFromDrawable(
                this@ActivityCustomDIYSetCallTheme,
                Utils.getDeclineButtonFromPosition(mPosCheck)
            )
        ).into(findViewById<ImageView>(R.id.ivDecline))
    }

    /**
     * Shows the currently picked pair inside the unlock dialog so the user sees what they are
     * unlocking.
     */
    private fun setIconInDialogUnlock() {
        Glide.with(this)
            .load(
                getUrlFromDrawable(
                    this@ActivityCustomDIYSetCallTheme,
                    Utils.getAcceptButtonFromPosition(mPosCheck)
                )
            )
            .into(dialogUnLockIconCall.findViewById<ImageView>(R.id.btnPreviewAccept))

        Glide.with(this)
            .load(
                getUrlFromDrawable(
                    this@ActivityCustomDIYSetCallTheme,
                    Utils.getDeclineButtonFromPosition(mPosCheck)
                )
            )
            .into(dialogUnLockIconCall.findViewById<ImageView>(R.id.btnPreviewDecline))
    }

    /**
     * Commits the icons for mPosCheck into the paths saveTheme stores and marks the choice as
     * saved.
     */
    private fun saveIcon() {
        isSaved = true
        mAcceptButtonPath = getUrlFromDrawable(
            this@ActivityCustomDIYSetCallTheme,
            Utils.getAcceptButtonFromPosition(mPosCheck)
        )
        mDeclineButtonPath = getUrlFromDrawable(
            this@ActivityCustomDIYSetCallTheme,
            Utils.getDeclineButtonFromPosition(mPosCheck)
        )

        adapterCallIcons.mPosCheck = -1
        adapterCallIcons.notifyDataSetChanged()
    }

    /**
     * Built once in initView, before any click can show it. setIconInDialogUnlock relies on its
     * views existing.
     */
    private fun initDialogIconCallReward() {
        dialogUnLockIconCall = Utils.onCreateAnimDialogCenter(
            this@ActivityCustomDIYSetCallTheme,
            R.layout.dialog_show_ads_or_buypremium,
            R.style.DialogSlideAnim, true
        )
        dialogUnLockIconCall.findViewById<LinearLayout>(R.id.layoutButtonCall).visibility =
            View.VISIBLE
        dialogUnLockIconCall.findViewById<LinearLayout>(R.id.btnGetItNow).setOnClickListener {
            // Permissions are requested instead of playing the reward ad. The dialog is dismissed
            // in both branches, so the user has to tap again after granting.
            if (!hasAllPermission(this)) {
                checkAllPermission()
            } else {
                RewardAdsManager.showRewardAds(
                    this,
                    this,
                    this@ActivityCustomDIYSetCallTheme
                )
                Log.d("=====>333333333", "showRewardAds: $isUnlockByDoneButton")
            }
            dialogUnLockIconCall.dismiss()
        }
        dialogUnLockIconCall.findViewById<ConstraintLayout>(R.id.btnGetPremium)
            .setOnClickListener {
                startActivity(Intent(this, PremiumActivity::class.java))
                dialogUnLockIconCall.dismiss()
            }
        // Cancelling means Done did not lead to an unlock, so a later reward from an icon click
        // must not leave the screen.
        dialogUnLockIconCall.setOnCancelListener {
            isUnlockByDoneButton = false
        }
    }

    /**
     * isSaved is true here only if onUserEarnedReward ran saveIcon. Closing the ad without earning
     * shows nothing and keeps the icon locked. The UI work is posted with runOnUiThread.
     */
    override fun onRewardDismissed() {
        Log.d("====>333333333333333", "onRewardDismissed: $isUnlockByDoneButton")
        runOnUiThread {
            if (isSaved) {
                val mess = getString(R.string.txt_unlock_call_icon_successfully)
                this@ActivityCustomDIYSetCallTheme.toast(mess, Toast.LENGTH_LONG)
                // Passes false so no interstitial follows straight after the reward ad.
                if (isUnlockByDoneButton) saveThemeAndGoToNextScreen(false)
            }
        }
    }

    override fun onUserEarnedReward(p0: RewardItem) {
        saveIcon()
    }

    /**
     * With ads, showAds(true) makes goToNextScreen finish this screen after starting the success
     * screen. Without ads it starts and finishes directly.
     */
    private fun saveThemeAndGoToNextScreen(isShowAds: Boolean = true) {
        saveTheme()
        mIntent = putThemeData(
            ActivitySetThemeSuccess::class.java,
            mPathBg,
            mAvatarPath,
            mAcceptButtonPath,
            mDeclineButtonPath
        ).putExtra("THEME_ID", Settings.themeID).putExtra("SCREEN", 2)
        if (isShowAds) showAds(true)
        else {
            startActivity(mIntent)
            finish()
        }

    }

    private fun saveTheme() {
        val theme = ThemeSet(
            0,
            mAvatarPath,
            mPathBg,
            "",
            mAcceptButtonPath,
            mDeclineButtonPath
        )
        getThemeDao(this).insert(theme)
        // Takes the new theme's id as the row count after insert: 5 saved themes give themeID 5.
        Settings.themeID = getThemeDao(this).size
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with data count. The ringtone result (1004) matches no branch
        // and is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) when (requestCode) {
            1001 -> {
                mPathBg = data.getStringExtra("BACKGROUND").toString()
                loadGlideViewTheme(
                    mPathBg,
                    findViewById<ImageView>(R.id.ivTheme),
                    "bgtheme",
                    isRemoveCache = false
                )

            }
            1002 -> {
                mAvatarPath = data.getStringExtra("AVATAR").toString()
                loadGlideViewTheme(
                    mAvatarPath,
                    findViewById<ImageView>(R.id.ivAvatar),
                    "avatar",
                    isRemoveCache = false
                )
            }

        }
    }

    /**
     * Resets mIntent and myRequestCode after each run so a later ad dismissal cannot relaunch a
     * stale screen.
     */
    private fun goToNextScreen() {
        if (mIntent != null) {
            mIntent?.putExtra("REQUEST_CODE", myRequestCode)
            startActivityForResult(mIntent!!, myRequestCode)
            // Set by saveThemeAndGoToNextScreen, so this screen closes once the success screen has
            // started. Other navigation keeps it open to receive results.
            if (mIsFinish) finish()

        } else finish()
        mIntent = null
        myRequestCode = 0
    }

    private fun showAds(isFinish: Boolean) {
        mIsFinish = isFinish
        // When no interstitial is due, navigation happens at once. Otherwise onWaitAds and
        // onAdDismissed continue the flow.
        if (AdsManager.isShowInterAds) {
            AdsManager.showAds(this, this)

        } else goToNextScreen()
    }

    /**
     * Hides the loading overlay from onWaitAds, then completes the navigation showAds deferred.
     */
    override fun onAdDismissed() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.GONE
        goToNextScreen()
    }

    override fun onWaitAds() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.VISIBLE
    }

}
