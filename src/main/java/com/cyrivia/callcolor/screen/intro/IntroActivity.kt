/*
 * Hosts the intro flow in a ViewPager2 of onboarding pages, optionally with a full-screen native
 * ad page, then opens HomeActivity. Pages call back into nextPage, onNextAdsFail and
 * goToNextScreen. A page-change callback records the last page other than fullNativePos, so
 * onNextAdsFail can tell which way the user was moving.
 */
package com.cyrivia.callcolor.screen.intro

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.callcolor.adapter.ActivityViewpagerAdapter
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.databinding.ActivityIntroBinding
import com.cyrivia.callcolor.extensions.setFullScreenActivity
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.utils.ZoomOutPageTransformer

class IntroActivity : BaseActivity<ActivityIntroBinding>(ActivityIntroBinding::inflate) {

    private var lastPos = 0
    private val fullNativePos = 1

    /**
     * Built on first access in initViewpager, so the AdsManager flags are read at that moment.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            Onboarding1Fragment.newInstance(),
            Onboarding3Fragment.newInstance()
        ).apply {
            // The order of inserts matters: the ad page is inserted second at index 1, so with
            // both flags set the list is Onboarding1, full native, Onboarding2, Onboarding3.
            if (AdsManager.isShowIntro2) add(1, Onboarding2Fragment.newInstance())
            if (AdsManager.isShowIntroFullNative) add(fullNativePos, FullNativeIntroFragment.newInstance())
        }
    }

    override fun initControl() {}

    override fun initData() {}

    override fun initViewAndSetUI() {
        setFullScreenActivity()
        initViewpager()
    }

    override fun handleEvents() {}

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // lastPos keeps the page the user came from, never the ad page itself.
            if (position == fullNativePos) return
            lastPos = position
        }
    }

    private fun initViewpager() {
        val adapter = ActivityViewpagerAdapter(this@IntroActivity, fragments)
        binding.vpIntro.adapter = adapter
        binding.vpIntro.registerOnPageChangeCallback(onPageChangeCallback)
        binding.vpIntro.setPageTransformer(ZoomOutPageTransformer())
    }

    // Skips the full native page: back to the start when coming from later pages, forward otherwise
    fun onNextAdsFail() {
        if (lastPos > fullNativePos) {
            binding.vpIntro.currentItem = 0
        } else {
            binding.vpIntro.currentItem = 2
        }
    }

    fun nextPage() {
        binding.vpIntro.currentItem += 1
    }

    fun goToNextScreen() {
        // finish removes the intro from the back stack, so Back from HomeActivity does not return
        // here.
        mIntent = Intent(this, HomeActivity::class.java)
        startActivity(mIntent)
        finish()
    }
}
