/*
 * Second onboarding page, added only when AdsManager.isShowIntro2 is set. It shows its title and
 * background and selects the second dot, but loads no ad.
 */
package com.cyrivia.callcolor.screen.intro

import com.cyrivia.callcolor.R

class Onboarding2Fragment : BaseOnboardingFragment() {

    companion object {
        fun newInstance(): Onboarding2Fragment {
            return Onboarding2Fragment()
        }
    }

    override val getTitle: Int
        get() = R.string.txt_title_intro_2
    override val getBackground: Int
        get() = R.drawable.bg_onboarding_2

    override fun initModel() {}

    override fun initData() {}

    override fun initViewAndSetUI() {
        super.initViewAndSetUI()
        // Same deferred selection as the first page, here applied to dot2.
        _binding.dot2.post {
            _binding.dot2.isSelected = true
            _binding.dot2.requestLayout()
        }
    }
}
