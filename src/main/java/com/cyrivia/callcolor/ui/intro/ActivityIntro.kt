/*
 * Runs a three-slide intro pager with a native ad slot below it. The Next button moves one slide
 * forward until the last slide, then hands off to AdsManager.showAds with this activity as the
 * AdsListener. onWaitAds shows a loading overlay while the ad is pending, and onAdDismissed leads
 * to gotoNextScreen, which hides the overlay, opens either the category picker or the main screen,
 * and finishes this activity. The pager's page callback keeps the button label in step with the
 * current slide.
 */
package com.cyrivia.callcolor.ui.intro

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.ui.intro.adapter.IntroViewPager
import com.cyrivia.callcolor.ui.intro.model.Intro
import com.cyrivia.callcolor.ui.main.ChooseMyFavoriteActivity
import com.cyrivia.callcolor.ui.main.MainActivity2
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.FirstOpenSharePre
import com.cyrivia.callcolor.utils.Utils
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class ActivityIntro : AppCompatActivity(),
    AdsListener {

    private lateinit var slideViewPagerAdapter: IntroViewPager
    private lateinit var mIntent: Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, so the layout and every getString call below come after the
        // language setup.
        Utils.setLanguageForApp(this)

        setContentView(R.layout.activity_intro)

        //transparent statusbar, layout drawn behind it
        window.decorView.apply {
            // These flags let content extend under the status bar, and the transparent color on
            // the next line lets it show through.
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT

        //load native
        initUI()

        //load view pager
        setupViewPager()
    }

    private fun loadNativeAds(myTemplate: TemplateView) {
        myTemplate.setTextColorThemeLight()
        myTemplate.visibility = View.VISIBLE
        Utils.loadNativeAds(
            this,
            myTemplate,
            R.string.call_theme_native_intro_id,
            AdsManager.isShowNativeIntroAds
        )
    }

    private fun initUI() {
        // Chooses the ad slot from the intro type: 3 and 4 use the medium bottom template, while 2
        // and any other value use the small one.
        val myTemplate: TemplateView = when (Constant.TYPE_INTRO_SCREEN) {
            2 -> findViewById<TemplateView>(R.id.adsSmallBottom)
            3 -> findViewById<TemplateView>(R.id.adsMediumBottom)
            4 -> findViewById<TemplateView>(R.id.adsMediumBottom)
            else -> findViewById<TemplateView>(R.id.adsSmallBottom)
        }
        loadNativeAds(myTemplate)
        findViewById<LinearLayout>(R.id.layout_next).setOnClickListener {
            Utils.setTrackEvent(this, "EC_IntroScreen_btnNext", "EC_IntroScreen_btnNext")
            // The limit 2 is the index of the third and last slide added in setupViewPager, so
            // slides 0 and 1 advance and slide 2 calls showAds; adding or removing slides means
            // changing this number.
            if (findViewById<ViewPager2>(R.id.intro_viewpager).currentItem < 2) {
                findViewById<ViewPager2>(R.id.intro_viewpager).currentItem =
                    findViewById<ViewPager2>(R.id.intro_viewpager).currentItem + 1

            } else showAds()
        }
    }

    /**
     * AdsListener callback: the overlay stays visible until gotoNextScreen hides it.
     */
    override fun onWaitAds() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.VISIBLE
    }

    /**
     * Navigation starts only from this callback, once the ad requested in showAds has been
     * dismissed.
     */
    override fun onAdDismissed() {
        gotoNextScreen()
    }

    fun showAds() {
        AdsManager.showAds(this, this)

    }

    private fun gotoNextScreen() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.GONE

        // For example, if the category screen has never been opened and the flag is true,
        // ChooseMyFavoriteActivity opens; if either condition fails, MainActivity2 opens.
        mIntent = Intent(
            this,
            when {
                !FirstOpenSharePre.isOpenedChooseCategory && Constant.is_show_choose_category_screen -> ChooseMyFavoriteActivity::class.java
                else -> MainActivity2::class.java

            })

        startActivity(mIntent)
        // Finishing removes the intro from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    /**
     * setup view pager
     */
    private fun setupViewPager() {
        // Slide order here is the page order, and it sets the last index that the Next handler
        // checks.
        val introSlides: MutableList<Intro> = ArrayList()

        var title = getString(R.string.txt_title_intro1)
        introSlides.add(
            Intro(
                title,
                R.drawable.intro_1
            )
        )

        title = getString(R.string.txt_title_intro2)
        introSlides.add(
            Intro(
                title,
                R.drawable.intro_2
            )
        )
        title = getString(R.string.txt_title_intro3)
        introSlides.add(
            Intro(
                title,
                R.drawable.intro_3
            )
        )


        val pager = IntroViewPager(this, introSlides)
        // Swiping works alongside the Next button, and both change the same currentItem.
        findViewById<ViewPager2>(R.id.intro_viewpager).isUserInputEnabled = true
        findViewById<ViewPager2>(R.id.intro_viewpager).adapter = pager
        // Attached after the adapter is set, so the dots match the slide count.
        findViewById<DotsIndicator>(R.id.dots_indicator).attachTo(findViewById<ViewPager2>(R.id.intro_viewpager))
        findViewById<ViewPager2>(R.id.intro_viewpager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.tvStart).text =
                    if (position + 1 == findViewById<ViewPager2>(R.id.intro_viewpager).adapter?.itemCount) {
                        getString(R.string.txt_starts)
                    } else {
                        getString(R.string.txt_next)
                    }
            }
        })
    }
}
