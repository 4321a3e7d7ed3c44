/*
 * First onboarding page: shows its own title and background, marks the first indicator dot as
 * selected and loads a native ad into the shared ad slot.
 */
package com.cyrivia.callcolor.screen.intro

import com.cyrivia.callcolor.R

class Onboarding1Fragment : BaseOnboardingFragment() {

    companion object {
        fun newInstance(): Onboarding1Fragment {
            return Onboarding1Fragment()
        }
    }

    override val getTitle: Int
        get() = R.string.txt_title_intro_1
    override val getBackground: Int
        get() = R.drawable.bg_onboarding_1

    override fun initModel() {}

    override fun initData() {}

    override fun initViewAndSetUI() {
        super.initViewAndSetUI()
        // Posted to the dot's queue and followed by a relayout so the selected state is redrawn.
        _binding.dot1.post {
            _binding.dot1.isSelected = true
            _binding.dot1.requestLayout()
        }
        loadNative(R.string.call_theme_intro_native_id_1_1)
    }
}
