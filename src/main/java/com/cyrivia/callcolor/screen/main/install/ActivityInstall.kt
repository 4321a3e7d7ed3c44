/*
 * Runs a stepped install flow that previews the selected call theme and lets the user pick call
 * icons before saving it. initData reads the selected theme from the view model, fills the preview
 * (background, avatar, optional video, accept and decline icons) and advances to step 1, then
 * builds the icon list on a background dispatcher. The Next button advances steps; from step 2 it
 * checks permissions and whether the chosen icon is unlocked, then calls installTheme.
 * installTheme saves at once for upgraded users, saves once for a first free install, and
 * otherwise saves only after the premium screen returns RESULT_OK. initControl must run before
 * initData, because initData reads the lateinit view model.
 */
package com.cyrivia.callcolor.screen.main.install

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.CallIconInstallAdapter
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseApplyThemeActivity
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.data.model.CallIcon
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.databinding.ActivityInstallBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.getPremiumIntent
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType
import com.cyrivia.callcolor.extensions.loadImageByPath
import com.cyrivia.callcolor.extensions.loadNativeSmallAds
import com.cyrivia.callcolor.extensions.loadVideoView
import com.cyrivia.callcolor.extensions.loadViewByUrl
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.screen.preview.PreviewActivity
import com.cyrivia.callcolor.screen.success.InstallThemeSuccessActivity
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre
import com.cyrivia.callcolor.viewmodel.CallThemeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityInstall :
    BaseApplyThemeActivity<ActivityInstallBinding>(ActivityInstallBinding::inflate) {
    /**
     * Assigned in initControl and first read in getSelectedTheme, so reading it before initControl
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callThemeViewModel: CallThemeViewModel

    /**
     * Null when the view model holds no selected theme; setUITheme then does nothing and the step
     * stays at 0.
     */
    private var currentThemeSelect: CallTheme? = null
    /**
     * Starts at 0. Loading the theme raises it to 1, and Next or a successful unlock raises it to
     * 2.
     */
    private var currentStep: Int = 0

    /**
     * Assigned on the main dispatcher inside the coroutine started by setCallIconUI, not during
     * construction.
     */
    lateinit var callIconInstallAdapter: CallIconInstallAdapter
    lateinit var mListCallIcon: ArrayList<CallIcon>

    override fun initControl() {
        callThemeViewModel = getCallThemeViewModel
    }

    override fun initData() {
        getSelectedTheme()
    }

    /**
     * Builds the list on Dispatchers.IO and switches to Dispatchers.Main to create the adapter,
     * because views may only be touched on the main thread. It reads themeId, so setUITheme must
     * set themeId before this runs.
     */
    private fun setCallIconUI() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mListCallIcon = ArrayList()

                // Icons of the current theme
                val callIconYours = CallIcon(
                    linkSectionsThemeByType(themeId, "icAccept"),
                    linkSectionsThemeByType(themeId, "icDecline")
                )

                mListCallIcon.addAll(ThemeData.listCallIconCustom)
                // The theme's own icons go first for upgraded users and second otherwise; with
                // custom icons [A, B, C] and no upgrade, the list becomes [A, yours, B, C].
                var position = 0
                if (!isUpgraded()) {
                    position = 1
                }
                mListCallIcon.add(position, callIconYours)

                withContext(Dispatchers.Main) {
                    callIconInstallAdapter = CallIconInstallAdapter(
                        { position, callIcon ->
                            callIconInstallAdapter.setIconSelect(callIcon)
                            // The row is highlighted before the lock check. An unlocked icon is
                            // committed directly. A locked icon is only previewed until the unlock
                            // dialog succeeds; then it is marked unlocked, its row is redrawn, and
                            // it is committed.
                            if (callIconInstallAdapter.isIconCallUnlocked(
                                    callIcon,
                                    position
                                )
                            ) {
                                setCallIconSelect(callIcon, true)
                            } else {
                                setCallIconSelect(callIcon, false)
                                showDialogUnlock(
                                    callIcon.iconAcceptPath,
                                    callIcon.iconDeclinePath
                                ) {
                                    callIconInstallAdapter.setIconUnlocked(callIcon)

                                    callIconInstallAdapter.notifyItemChanged(position)

                                    setCallIconSelect(callIcon, true)
                                }
                            }
                        }
                    )
                    binding.rvCallIconInstall.adapter = callIconInstallAdapter
                    callIconInstallAdapter.updateItems(mListCallIcon)
                    // The first item is preselected and treated as unlocked, so acceptIcon and
                    // declineIcon start with its paths and replace the values set in
                    // setUICallTheme.
                    if (mListCallIcon.isNotEmpty()) {
                        setCallIconSelect(mListCallIcon[0], true)
                    }
                }
            }
        }
    }

    /**
     * The preview images always follow the chosen icon. acceptIcon and declineIcon change only
     * when isUnlocked is true, so previewing a locked icon keeps the last committed paths.
     */
    fun setCallIconSelect(callIcon: CallIcon, isUnlocked: Boolean) {
        callIconInstallAdapter.setIconSelect(callIcon)
        binding.layoutCallTheme.layoutCallTheme.ivAccept.loadImageByPath(
            callIcon.iconAcceptPath,
            binding.layoutCallTheme.layoutCallTheme.progressLoadAcceptButton.root
        )
        binding.layoutCallTheme.layoutCallTheme.ivDecline.loadImageByPath(
            callIcon.iconDeclinePath,
            binding.layoutCallTheme.layoutCallTheme.progressLoadDeclineButton.root
        )
        if (isUnlocked) {
            acceptIcon = callIcon.iconAcceptPath
            declineIcon = callIcon.iconDeclinePath
        }
    }

    /**
     * Order matters: setUITheme sets themeId, which setCallIconUI then reads for the theme's own
     * icon pair.
     */
    private fun getSelectedTheme() {
        currentThemeSelect = callThemeViewModel.selectedCallTheme.value
        setUITheme()
        setCallIconUI()
    }

    private fun setUITheme() {
        currentThemeSelect?.let {
            themeId = it.id
            nextStep()
            setUICallTheme(it)
        }
    }

    /**
     * Fills the preview from the theme's section links. acceptIcon and declineIcon get starting
     * values here, and the icon list later overwrites them.
     */
    private fun setUICallTheme(currentTheme: CallTheme) {
        // Get bg theme
        linkBackGround = linkSectionsThemeByType(currentTheme.id, "bgtheme", true)

        // Get avatar
        linkAvatar = linkSectionsThemeByType(currentTheme.id, "avatar")

        // Get ic decline
        val linkDeclineIcon =
            linkSectionsThemeByType(currentTheme.id, "icDecline", true)

        // Get ic accept
        val linkAcceptIcon =
            linkSectionsThemeByType(currentTheme.id, "icAccept", true)

        acceptIcon = linkAcceptIcon
        declineIcon = linkDeclineIcon

        // Get video link
        linkVideo =
            linkSectionsThemeByType(currentTheme.id, "video")
        // Uses videoUrl rather than linkVideo to decide whether the video view is shown and
        // loaded.
        hasVideoTheme = currentTheme.videoUrl.isNotEmpty()

        binding.layoutCallTheme.layoutCallTheme.apply {
            // The buttons stay hidden until step 2 makes them visible; the animation set below
            // plays when they appear.
            layoutAcceptButton.beGone()
            layoutDeclineButton.beGone()
            videoTheme.isVisible = hasVideoTheme

            ivAvatar.loadViewByUrl(
                this@ActivityInstall,
                linkAvatar,
                progressLoadAvatar.root
            )

            layoutAcceptButton.makeAnimation(R.anim.run_top_to_bottom)
            layoutDeclineButton.makeAnimation(R.anim.run_top_to_bottom)

            ivBackgroundTheme.loadViewByUrl(
                this@ActivityInstall,
                linkBackGround,
                progressLoadTheme.root
            )

            // The first callback does nothing. The second hides the still background and its
            // progress and shows the video. The third brings back the still background and hides
            // the video.
            if (hasVideoTheme) {
                videoTheme.loadVideoView(linkVideo, this@ActivityInstall, {

                }, {
                    progressLoadTheme.root.beGone()
                    ivBackgroundTheme.beGone()
                    videoTheme.beVisible()
                }, {
                    ivBackgroundTheme.beVisible()
                    progressLoadTheme.root.beGone()
                    videoTheme.beGone()
                })
            }
        }
    }

    /**
     * The counter is raised before the title and layout refresh, so both read the new step.
     */
    fun nextStep() {
        currentStep++
        updateTitle()
        updateUIStep()
    }

    /**
     * Step 1 only marks the first step indicator. Step 2 shows the icon list and the call buttons,
     * hides the ad, and relabels Next as Done. Any other step hides the content and icon list and
     * shows the ringtone list and the ad.
     */
    private fun updateUIStep() {
        when (currentStep) {
            1 -> {
                binding.ivStep1.isSelected = true
            }

            2 -> {
                binding.layoutNativeAds.root.beGone()
                binding.rvCallIconInstall.beVisible()

                binding.ivStep2.isSelected = true
                binding.layoutCallTheme.layoutCallTheme.layoutAcceptButton.beVisible()
                binding.layoutCallTheme.layoutCallTheme.layoutDeclineButton.beVisible()

                binding.btnNext.text = getString(R.string.txt_done)
                binding.btnNext.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.drawable.ic_done),
                    null,
                    null,
                    null
                )
            }

            else -> {
                binding.btnNext.text = getString(R.string.txt_done)
                binding.btnNext.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.drawable.ic_done),
                    null,
                    null,
                    null
                )

                binding.layoutContent.beGone()
                binding.rvCallIconInstall.beGone()

                binding.rvRingtoneInstall.beVisible()
                binding.layoutNativeAds.root.beVisible()
            }
        }
    }

    private fun updateTitle() {
        binding.tvTitleStep.text = when (currentStep) {
            1 -> getString(R.string.txt_title_step_1)
            2 -> getString(R.string.txt_title_step_2)
            3 -> getString(R.string.txt_title_step_3)
            else -> ""
        }
        // The total is fixed at 2, so step 2 is formatted with the arguments 2 and 2.
        binding.tvNumberStep.text = getString(R.string.txt_step_of_install, currentStep, 2)
    }

    override fun initViewAndSetUI() {
        binding.layoutNativeAds.loadNativeSmallAds(
            R.string.call_theme_native_install_id,
            AdsManager.isShowInstallNative
        )

        // For users who have not upgraded, Next stays disabled until the wallpaper unlock callback
        // enables it.
        val isUpgrade = isUpgraded()
        binding.btnNext.isEnabled = isUpgrade
        if (isUpgrade) {
            binding.btnUnlock.beGone()
            binding.tvTitleStep.text = getString(R.string.txt_tap_next_to_pick_your_icons)
        }
    }

    override fun handleEvents() {
        binding.btnNext.setOnClickListener {
            // Below step 2, Next only advances. From step 2 on, permissions must pass before the
            // selected icon's lock state is checked.
            if (currentStep >= 2) {
                checkAllPermission {
                    // Check current call icon
                    if (callIconInstallAdapter.isCurrentIconCallUnlocked()) {
                        installTheme()
                    } else {
                        // When nothing is selected both paths are null, and a successful unlock
                        // stores them as empty strings before installing.
                        val iconAcceptPath = callIconInstallAdapter.mIconSelect?.iconAcceptPath
                        val iconDeclinePath = callIconInstallAdapter.mIconSelect?.iconDeclinePath

                        showDialogUnlock(iconAcceptPath, iconDeclinePath) {
                            acceptIcon = iconAcceptPath ?: ""
                            declineIcon = iconDeclinePath ?: ""

                            installTheme()
                        }
                    }
                }
            } else {
                nextStep()
            }
        }

        // A successful unlock enables Next, hides the unlock and preview buttons and advances from
        // step 1 to step 2.
        binding.btnUnlock.setOnClickListener { view ->
            showDialogUnlockWallpaper(currentThemeSelect) {
                binding.btnNext.isEnabled = true
                view.beGone()
                binding.btnPreview.beGone()
                binding.tvTitleStep.text = getString(R.string.txt_tap_next_to_pick_your_icons)
                nextStep()
            }
        }

        binding.btnBack.setOnClickListener {
            showAds()
        }

        binding.btnPreview.setOnClickListener {
            // mIntent is set before showAds, while Back calls showAds without setting it.
            mIntent = Intent(this@ActivityInstall, PreviewActivity::class.java)
            showAds()
        }
    }

    /// Handle premium
    fun installTheme() {
        // Upgraded users skip the premium gate.
        if (isUpgraded()) {
            saveTheme()
        } else {
            handlePremiumInstall()
        }
    }

    /**
     * The shared-preference flag lets a free user save once with no premium prompt; every later
     * install goes through the premium screen.
     */
    private fun handlePremiumInstall() {
        if (!FirstOpenSharePre.isShowPremiumInstall) {
            FirstOpenSharePre.isShowPremiumInstall = true
            saveTheme()
        } else {
            startActivityResulLauncher.launch(getPremiumIntent())
        }
    }

    /**
     * Registered as a property initializer so registration happens when the activity is
     * constructed. Any result other than RESULT_OK saves nothing and leaves the user on this
     * screen.
     */
    private val startActivityResulLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                saveTheme()
            }
        }

    /**
     * Names the screen shown after a successful install.
     */
    override fun getThemeSuccessActivity(): Class<*> {
        return InstallThemeSuccessActivity::class.java
    }
}
