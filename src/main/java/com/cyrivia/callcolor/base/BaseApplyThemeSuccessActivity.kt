/*
 * Shows the confirmation screen after a call theme is applied, with a preview of the saved theme
 * and navigation that goes through the inherited ad flow. initViewAndSetUI first arranges the
 * layout from optionsShowSuccessScreen and then loads the theme's background, avatar and
 * accept/decline images, each with its own progress bar. Every navigation handler sets mIntent and
 * then calls showAds. Subclasses supply the native ad unit and the layout option, and the native
 * ad is requested again on each onResume.
 */
package com.cyrivia.callcolor.base

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.callback.ThemeClickListener
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.databinding.ActivityBaseApplyThemeSuccessBinding
import com.cyrivia.callcolor.extensions.getThemeDao
import com.cyrivia.callcolor.extensions.getMyDefaultTheme
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.cyrivia.callcolor.extensions.loadBackgroundView
import com.cyrivia.callcolor.extensions.loadNativeSmallAds
import com.cyrivia.callcolor.extensions.loadViewByUrl
import com.cyrivia.callcolor.extensions.showDialogRating
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.screen.main.install.ActivityInstall
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.utils.Utils

abstract class BaseApplyThemeSuccessActivity : BaseActivity<ActivityBaseApplyThemeSuccessBinding>(
    ActivityBaseApplyThemeSuccessBinding::inflate
), ThemeClickListener {

    /**
     * Ad unit resource ID passed to loadNativeSmallAds on every resume.
     */
    abstract val idNative: Int

    /**
     * The value 1 selects the layout without the suggestion row and the medium native template;
     * any other value keeps the small template.
     */
    abstract val optionsShowSuccessScreen: Int

    override fun initData() {}
    override fun initControl() {}

    override fun initViewAndSetUI() {
        setUIByOptions()
        // Falls back to the default theme both when no theme has the stored ID and when that theme
        // has a null backgroundPath.
        val mTheme = getThemeDao().getThemeByID(Settings.themeID).takeIf { it?.backgroundPath != null }
            ?: getMyDefaultTheme()

        showDialogRating()

        binding.layoutCalltheme.ivBackgroundTheme.loadBackgroundView(
            imagePath = mTheme.backgroundPath.toString(),
            progressBar = binding.layoutCalltheme.progressLoadTheme.root
        )

        binding.layoutCalltheme.ivAvatar.loadViewByUrl(
            context = this,
            input = mTheme.avatarPath.toString(),
            progressBar = binding.layoutCalltheme.progressLoadAvatar.root
        )

        binding.layoutCalltheme.ivAccept.loadViewByUrl(
            context = this,
            input = mTheme.buttonAcceptPath.toString(),
            progressBar = binding.layoutCalltheme.progressLoadAcceptButton.root
        )

        binding.layoutCalltheme.ivDecline.loadViewByUrl(
            context = this,
            input = mTheme.buttonDeclinePath.toString(),
            progressBar = binding.layoutCalltheme.progressLoadDeclineButton.root
        )

        Utils.setAnimationForButtonCall(
            context = this,
            firstButton = binding.layoutCalltheme.layoutAcceptButton,
            secondButton = binding.layoutCalltheme.layoutDeclineButton
        )
    }

    override fun handleEvents() {
        // Back clears any target left from an earlier click and calls showAds with its default
        // isFinish.
        binding.btnBack.setOnClickListener {
            mIntent = null
            showAds()
        }
        binding.btnHome.setOnClickListener {
            mIntent = null
            mIntent = Intent(this, HomeActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh task, which
                // drops this screen and every activity below it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            showAds(isFinish = true)
        }
        binding.btnPremium.setOnClickListener {
            gotoPremiumScreen()
        }
    }

    private fun setUIByOptions() {
        if (optionsShowSuccessScreen == 1) {
            // When the title is not shown at the bottom, it is pinned under the top button, and
            // the theme preview is stretched between the title and the suggestion row.
            if (!Constants.isShowTitleSuccessScreenBottom) {
                binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToBottom = binding.topButton.id
                    bottomToTop = ConstraintLayout.LayoutParams.UNSET
                }
                binding.mViewTheme.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToBottom = binding.tvTitle.id
                    bottomToTop = binding.layoutSuggest.id
                }
            }
            // The suggestion row is hidden only for option 1, which is why the larger medium ad
            // template fits.
            binding.layoutSuggest.visibility = View.GONE
            binding.layoutAds.myTemplateSmall.setTemplateType(R.layout.gnt_medium_template_view)
        } else {
            binding.layoutAds.myTemplateSmall.setTemplateType(R.layout.gnt_small_template_view)
        }
        binding.ltAnimSuccess.playAnimation()
    }

    private fun loadNativeAds() {
        binding.layoutAds.loadNativeSmallAds(
            idResAds = idNative,
            isLoadAds = true && AdsManager.isShowNativeSetThemeSuccess
        )
    }

    override fun onThemeClick(callTheme: CallTheme, position: Int) {
        mIntent = null
        // The chosen theme's id goes to ActivityInstall under the key "THEME_ID", and this screen
        // is finished through showAds.
        mIntent = Intent(this, ActivityInstall::class.java).apply {
            putExtra("THEME_ID", callTheme.id)
        }
        showAds(isFinish = true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the ad is requested again after returning from the premium
        // screen or an ad.
        loadNativeAds()
    }
}
