/*
 * Builds a do-it-yourself call theme. The starting call-icon position, background and avatar come
 * from the launching intent, and the screen previews them. Background and avatar are swapped
 * through picker screens whose results all return through one launcher, with myRequestCode
 * deciding which extra to read. Picking a call icon updates the preview at once, but the chosen
 * accept and decline paths are copied into acceptIcon and declineIcon only after the unlock dialog
 * succeeds or when the icon is already unlocked. Done waits for checkAllPermission, then either
 * saves or shows the premium screen and saves when it returns RESULT_OK.
 */
package com.cyrivia.callcolor.screen.custom

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.CallIconCustomAdapter
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsRewardListener
import com.cyrivia.callcolor.base.BaseApplyThemeActivity
import com.cyrivia.callcolor.callback.ItemCallIconListener
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.data.model.CallIcon
import com.cyrivia.callcolor.databinding.ActivityCustomDiySetCallThemeBinding
import com.cyrivia.callcolor.extensions.getUrlFromDrawable
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.extensions.loadGlideViewTheme
import com.cyrivia.callcolor.extensions.loadImageByPath
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.getPremiumIntent
import com.cyrivia.callcolor.extensions.setImageColorTint
import com.cyrivia.callcolor.models.AvatarItem
import com.cyrivia.callcolor.screen.success.CustomDIYThemeSuccessActivity
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DIYCustomThemeActivity :
    BaseApplyThemeActivity<ActivityCustomDiySetCallThemeBinding>(ActivityCustomDiySetCallThemeBinding::inflate),
    AdsListener,
    ItemCallIconListener,
    AdsRewardListener, OnUserEarnedRewardListener {

    /**
     * Seeded from isUpgraded() in initData and set true once the premium screen has been launched,
     * so a later Done tap goes straight to doneEvent.
     */
    private var isAlreadyGoPremium = false
    /**
     * Set just before a picker is launched and read back in getImageResultLauncher's callback.
     * gotoCustomRingtone leaves it unchanged, so that result is matched against whatever value the
     * last picker left.
     */
    private var myRequestCode = 0
    private lateinit var adapterCallIcons: CallIconCustomAdapter
    /**
     * Index into ThemeData.getListCallIconCustom(); stays -1 until initData, which uses 0 when the
     * extra is absent.
     */
    private var mPosCallButtonGet = -1
    private var mCurrentCallIconSelected = CallIcon()
    /**
     * Returns from the premium screen; the theme is saved only on RESULT_OK, so cancelling leaves
     * nothing applied.
     */
    private val startActivityResulLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                doneEvent()
            }
        }

    private val getImageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Utils.isOnShow = false
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // 1001: background picker, 1002: avatar picker
                when (myRequestCode) {
                    Constants.REQUEST_CODE_GALLERY_BACKGROUND -> {
                        data?.getStringExtra("BACKGROUND")?.let {
                            linkBackGround = it
                            loadGlideViewTheme(linkBackGround, binding.ivTheme, "bgtheme", false)
                        }
                    }

                    Constants.REQUEST_CODE_GALLERY_AVATAR -> {
                        data?.getStringExtra("AVATAR")?.let {
                            linkAvatar = it
                            loadGlideViewTheme(linkAvatar, binding.ivAvatar, "avatar", false)
                        }
                    }
                }
            }
        }

    /**
     * Computed on each read, so these follow mCurrentCallIconSelected whenever a new icon is
     * clicked.
     */
    private val urlAcceptButton: String get() = mCurrentCallIconSelected.iconAcceptPath
    private val urlDeclineButton: String get() = mCurrentCallIconSelected.iconDeclinePath

    override fun initData() {
        isAlreadyGoPremium = isUpgraded()

        mPosCallButtonGet = intent.getIntExtra("CALL_BUTTON_POSITION", 0)

        // The extra must be a valid index; for example, 3 selects the fourth custom icon, and an
        // index past the end throws.
        mCurrentCallIconSelected = ThemeData.getListCallIconCustom()[mPosCallButtonGet]

        linkBackGround = intent.getStringExtra("BACKGROUND") ?: getUrlFromDrawable(
            R.drawable.custom_default_bg
        )

        // The fallback assumes element 1 of the avatar list is a NormalItem; any other subtype
        // there makes the cast throw.
        linkAvatar = intent.getStringExtra("AVATAR")
            ?: (ThemeData.getAvatarList()[1] as AvatarItem.NormalItem).path
    }

    override fun initControl() {}

    override fun initViewAndSetUI() {
        setUI()
        setUpIconCallRcView()
        binding.toolbar.btnPremium.makeAnimation(R.anim.zoom_in_zoom_out)
    }

    override fun handleEvents() {
        binding.ivAvatar.setOnClickListener {
            val intent = Intent(this, ActivityChooseAvatar::class.java)
            myRequestCode = Constants.REQUEST_CODE_GALLERY_AVATAR
            gotoNextScreen(intent)
        }

        binding.ivCamera.setOnClickListener {
            val intent = Intent(this, ActivityChooseAvatar::class.java)
            myRequestCode = Constants.REQUEST_CODE_GALLERY_AVATAR
            gotoNextScreen(intent)
        }

        binding.btnGoToCustomWallpaper.setOnClickListener {
            goToCustomWallpaper()
        }

        binding.btnGoToCustomRingtone.setOnClickListener {
            gotoCustomRingtone()
        }

        binding.toolbar.btnPremium.setOnClickListener {
            gotoPremiumScreen()
        }

        binding.toolbar.btnToolbarBack.setOnClickListener {
            mIntent = null
            showAds()
        }

        // checkAllPermission runs its block only when its checks pass; nothing is saved before
        // that.
        binding.toolbar.btnDone.setOnClickListener {
            checkAllPermission {
                if (isAlreadyGoPremium) {
                    doneEvent()
                }else{
                    startActivityResulLauncher.launch(getPremiumIntent())
                    // Set immediately after launching, not on the result, so a cancelled premium
                    // screen still lets the next Done tap save directly.
                    isAlreadyGoPremium = true
                }
            }
        }
    }

    private fun doneEvent() {
        // An unlock is asked for only when the selected icon differs from what
        // acceptIcon/declineIcon already hold and the adapter reports it locked. An icon stored by
        // setIconReadyDownload after an earlier unlock matches both paths, so it saves directly.
        if ((acceptIcon != mCurrentCallIconSelected.iconAcceptPath || declineIcon != mCurrentCallIconSelected.iconDeclinePath)
            && !adapterCallIcons.isItemUnlocked(mCurrentCallIconSelected)) {
            showDialogUnlockHasIcon {
                setIconReadyDownload()
                saveTheme()
            }
        } else {
            saveTheme()
        }
    }

    private fun setUpIconCallRcView() {
        adapterCallIcons = CallIconCustomAdapter(this)
        binding.rvCallIcons.adapter = adapterCallIcons

        updateItems()
    }

    /**
     * The list is read on the IO dispatcher and handed to the adapter on Main. That way
     * mItemSelected and the scroll are applied only after the items exist.
     */
    private fun updateItems() {
        lifecycleScope.launch {
            val listCallIcons = withContext(Dispatchers.IO) {
                ThemeData.getListCallIconCustom()
            }

            withContext(Dispatchers.Main) {
                adapterCallIcons.updateItems(listCallIcons)

                // Highlights the icon the screen was opened with, using the same index as
                // initData.
                adapterCallIcons.mItemSelected = listCallIcons[mPosCallButtonGet]

                binding.rvCallIcons.scrollToPosition(mPosCallButtonGet)
            }
        }
    }

    private fun setUI() {
        binding.toolbar.tvToolbarName.text = getString(R.string.txt_diy_theme)
        binding.toolbar.root.visibility = View.VISIBLE
        binding.toolbar.btnDone.visibility = View.VISIBLE
        binding.layoutSectionCustom.visibility = View.VISIBLE

        val colorWhite = Color.parseColor("#FFFFFF")
        binding.toolbar.btnToolbarBack.setImageColorTint(colorWhite)
        binding.toolbar.btnDone.setImageColorTint(colorWhite)
        binding.toolbar.tvToolbarName.setTextColor(colorWhite)

        binding.ivCamera.setImageResource(R.drawable.ic_custom_camera_1)

        loadGlideViewTheme(linkBackGround, binding.ivTheme, "bgtheme", false, null, true)

        binding.ivAvatar.loadImageByPath(linkAvatar)

        binding.ivAccept.loadImageByPath(urlAcceptButton)
        binding.ivDecline.loadImageByPath(urlDeclineButton)

        binding.layoutAcceptButton.makeAnimation(R.anim.run_top_to_bottom)
    }

    private fun goToCustomWallpaper() {
        val intent = Intent(this, ActivityChooseBackground::class.java)
        myRequestCode = Constants.REQUEST_CODE_GALLERY_BACKGROUND
        gotoNextScreen(intent)
    }

    private fun gotoCustomRingtone() {
        val intent = Intent(this, CustomRingToneActivity::class.java)
        gotoNextScreen(intent)
    }

    /**
     * The picker receives myRequestCode as "REQUEST_CODE", so it knows whether a background or an
     * avatar is wanted.
     */
    private fun gotoNextScreen(intent: Intent) {
        intent.putExtra("REQUEST_CODE", myRequestCode)
        getImageResultLauncher.launch(intent)
    }

    /**
     * The preview and the highlighted item change immediately, even for a locked icon. Only
     * acceptIcon/declineIcon wait for the unlock, so doneEvent can still detect an unpaid
     * selection.
     */
    override fun onItemCallIconClick(position: Int) {
        mCurrentCallIconSelected = ThemeData.getListCallIconCustom()[position]

        if (!adapterCallIcons.isItemUnlocked(mCurrentCallIconSelected)) {
            showDialogUnlockHasIcon {
                adapterCallIcons.setItemUnlocked(mCurrentCallIconSelected)
                // Re-marks the item after the unlock, since the adapter was changed by
                // setItemUnlocked.
                adapterCallIcons.mItemSelected = mCurrentCallIconSelected
            }
        } else {
            setIconReadyDownload()
        }
        setCallIcon()

        adapterCallIcons.mItemSelected = mCurrentCallIconSelected
    }

    /**
     * Passes the current icon URLs to the base dialog. On success it records them as ready and
     * only then runs nextAction, so callers can rely on acceptIcon/declineIcon being set.
     */
    private fun showDialogUnlockHasIcon(nextAction: () -> Unit = {}) {
        showDialogUnlock(urlAcceptButton, urlDeclineButton) {
            setIconReadyDownload()
            nextAction()
        }
    }

    private fun setIconReadyDownload() {
        // These fields are what doneEvent compares against, so setting them here marks the current
        // selection as cleared for saving.
        acceptIcon = urlAcceptButton
        declineIcon = urlDeclineButton
    }

    private fun setCallIcon() {
        binding.ivAccept.loadImageByPath(urlAcceptButton)
        binding.ivDecline.loadImageByPath(urlDeclineButton)
    }

    /**
     * Tells the base class which screen to open after a successful save.
     */
    override fun getThemeSuccessActivity(): Class<*> = CustomDIYThemeSuccessActivity::class.java
}
