/*
 * Intro page that shows only a full-screen native ad. When the ad is closed it advances the pager,
 * and when loading fails it asks IntroActivity to skip past this page.
 */
package com.cyrivia.callcolor.screen.intro

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsFullNativeListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseFragment
import com.cyrivia.callcolor.databinding.LayoutItemFullNativeBinding
import com.cyrivia.callcolor.utils.Utils

class FullNativeIntroFragment : BaseFragment<LayoutItemFullNativeBinding>(LayoutItemFullNativeBinding::inflate), AdsFullNativeListener {

    companion object {
        fun newInstance(): FullNativeIntroFragment {
            return FullNativeIntroFragment()
        }
    }

    /**
     * Set by the load failure callback and kept, so the skip can still happen once this page is
     * resumed.
     */
    private var isNativeFullLoadFail = false

    override fun initModel() {}

    override fun initData() {}

    override fun initViewAndSetUI() {
        loadNativeFull()
    }

    override fun handleEvents() {}

    private fun loadNativeFull() {
        _binding.myTemplateFull.setAdsFullNativeListener(this)
        Utils.loadFullNativeAds(
            this@FullNativeIntroFragment.requireActivity(),
            _binding.myTemplateFull,
            R.string.call_theme_intro_native_id_2_1,
            AdsManager.isShowIntroFullNative
        ) {
            isNativeFullLoadFail = true
            // Skips right away only when this page is the resumed one; otherwise onResume does it
            // later.
            if(isResumed) {
                (requireActivity() as IntroActivity).onNextAdsFail()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers a failure that arrived while this page was not resumed.
        if (isNativeFullLoadFail) {
            (requireActivity() as IntroActivity).onNextAdsFail()
        }
    }

    override fun onAdClosed() {
        (requireActivity() as IntroActivity).nextPage()
    }
}
