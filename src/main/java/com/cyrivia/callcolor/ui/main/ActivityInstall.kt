/*
 * Shows a three-tab pager of wallpaper, ringtone and call-icon fragments under a fixed tab strip,
 * and coordinates ringtone playback as pages change. Leaving the ringtone page pauses that
 * fragment's media and lets the base activity's ringtone play again. Entering it stops the base
 * ringtone. The back icon may route through an interstitial ad: AdsListener callbacks show a
 * loading overlay while waiting and finish the activity on dismissal. Lifecycle hooks pause or
 * release the fragment's media only while the ringtone page is current.
 */
package com.cyrivia.callcolor.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BasePlayMediaRingToneActivity
import com.cyrivia.callcolor.extensions.gotoNoInternetScreen
import com.cyrivia.callcolor.fragment_install.IconCallFragment
import com.cyrivia.callcolor.fragment_install.InstallWallpapersFragment
import com.cyrivia.callcolor.fragment_install.RingtonesFragment
import com.cyrivia.callcolor.premium.PremiumActivity
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver

/**
 * themeID reaches the base class through getThemeID. With the no-argument constructor it is -1.
 */
class ActivityInstall(private val themeID: Int = -1) : BasePlayMediaRingToneActivity(), AdsListener,
    NetworkChangeReceiver.NetworkStateListener {

    private var mIntent: Intent? = null
    var position = 0
    /**
     * Read in onAdDismissed to choose between finishing and starting mIntent. showFinishAds sets
     * it to true before any ad is shown.
     */
    private var mIsFinish = true
    /**
     * The fragments are created once with the activity and returned by the adapter, so the page
     * callback and stopMedia call the same ringtonesFragment instance the pager displays.
     */
    var installWallpapersFragment = InstallWallpapersFragment()
    var ringtonesFragment = RingtonesFragment()
    var iconCallFragment = IconCallFragment()

    override fun getThemeID(): Int {
        return themeID
    }

    override fun getContentView(): Int {
        return R.layout.activity_install
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        handleEvent()
    }

    override fun onInternetAvailable() {
    }

    private fun initData() {
        // Read from the "THEME_ID" extra, defaulting to 1 when absent.
        position = intent.getIntExtra("THEME_ID", 1)
        val zoomInZoomOutAnimation =
            AnimationUtils.loadAnimation(this, R.anim.zoom_in_zoom_out)
        findViewById<ImageView>(R.id.ivPremium).startAnimation(zoomInZoomOutAnimation)
        val adapter = object : FragmentStateAdapter(this@ActivityInstall) {
            // Positions 0 and 1 map to the wallpaper and ringtone fragments. Every other position
            // falls to the icon fragment, and with getItemCount at 3 that is only position 2.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        installWallpapersFragment
                    }

                    1 -> {
                        ringtonesFragment
                    }

                    else -> {
                        iconCallFragment
                    }
                }
            }

            override fun getItemCount(): Int {
                return 3
            }

        }
        findViewById<ViewPager2>(R.id.viewPagerInstall).adapter = adapter
        // With three pages and a limit of 3, all fragments stay created while swiping between
        // tabs.
        findViewById<ViewPager2>(R.id.viewPagerInstall).offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.tabLayoutInstall).tabGravity = TabLayout.GRAVITY_FILL
        findViewById<TabLayout>(R.id.tabLayoutInstall).tabMode = TabLayout.MODE_FIXED

        // Tab labels use the same position numbering as the adapter. attach runs after the adapter
        // is set.
        TabLayoutMediator(
            findViewById(R.id.tabLayoutInstall),
            findViewById(R.id.viewPagerInstall)
        ) { tab, position ->
            when (position) {
                0 -> tab.text = (getString(R.string.txt_wallpaper))
                1 -> tab.text = (getString(R.string.txt_ringtone))
                2 -> tab.text = (getString(R.string.txt_icon))
            }
        }.attach()
        findViewById<ViewPager2>(R.id.viewPagerInstall).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // On page 1, base playback is disabled and paused, then stopMedia(false) pauses the
            // fragment's media if the pager's current item is 1. On pages 0 and 2, the fragment's
            // media is paused and base ringtone playback is re-enabled and resumed.
            override fun onPageSelected(position: Int) {
                Log.d("123123123", "onPageSelected $position")
                if (position == 1) {
                    setCanPlayMedia(false)
                    pauseRingtone()
                    stopMedia(false)
                } else {
                    ringtonesFragment.pauseMedia(true)
                    setCanPlayMedia(true)
                    resumeRingtone()
                }
            }
        })
    }

    private fun handleEvent() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            showFinishAds()
        }

        findViewById<ImageView>(R.id.ivPremium).setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
    }

    /**
     * The system back action finishes directly, skipping the ad path that the back icon uses.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * When AdsManager allows an interstitial, finishing is deferred to onAdDismissed, which sees
     * mIsFinish as true. Otherwise the activity closes at once.
     */
    private fun showFinishAds() {
        mIsFinish = true
        if (AdsManager.getIsShowInterAds()) {
            AdsManager.showAds(this, this)
        } else {
            finish()
        }
    }

    /**
     * The loading overlay shown by onWaitAds is hidden after the finish or start call.
     */
    override fun onAdDismissed() {
        if (mIsFinish) {
            finish()
        } else {
            startActivity(mIntent)
        }
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.GONE
    }

    override fun onWaitAds() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.VISIBLE
        // The ringtone is paused so it does not play behind the ad.
        pauseRingtone()
    }

    override fun onOffline() {
        gotoNoInternetScreen()
    }

    /**
     * This does nothing unless the ringtone page (index 1) is current. isRelease true releases the
     * fragment's media and false only pauses it.
     */
    private fun stopMedia(isRelease: Boolean) {
        if (findViewById<ViewPager2>(R.id.viewPagerInstall).currentItem != 1) {
            return
        }
        if (isRelease) {
            ringtonesFragment.releaseMedia()
        } else {
            ringtonesFragment.pauseMedia()
        }
    }

    override fun onPause() {
        super.onPause()
        stopMedia(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopMedia(true)
    }
}
