/*
 * Shared base for the plain onboarding pages: subclasses supply a title string resource and a
 * background drawable, which initViewAndSetUI applies. The Next button advances the pager one page
 * through the host, which must be IntroActivity.
 */
package com.cyrivia.callcolor.screen.intro

import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseFragment
import com.cyrivia.callcolor.databinding.FragmentOnboardingBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.utils.Utils

abstract class BaseOnboardingFragment : BaseFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {

    abstract val getTitle: Int
    abstract val getBackground: Int

    override fun initViewAndSetUI() {
        _binding.tvTitleIntro.setText(getTitle)
        _binding.container.setBackgroundResource(getBackground)

        // Hides the second dot when IntroActivity leaves the second onboarding page out of the
        // pager.
        if (!AdsManager.isShowIntro2) {
            _binding.dot2.beGone()
        }
    }

    override fun handleEvents() {
        _binding.btnNext.setOnClickListener {
            (requireActivity() as IntroActivity).nextPage()
        }
    }

    fun loadNative(id: Int) {
        _binding.layoutAds.beVisible()
        Utils.loadNativeAds(requireContext(), _binding.myTemplate, id, AdsManager.isShowNativeIntroAds)
    }
}
