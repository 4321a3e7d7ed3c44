/*
 * Shows a list of language choices with flags, lets the user pick one and saves it, then moves on
 * to the home or intro screen once an ad has been dismissed. onCreate builds the screen in a fixed
 * order: ad slot and buttons by screen type, then the list, then the click handlers. The selected
 * row is kept as an index, mPosCheck, into mLanguages. Row clicks only change that index, and the
 * tick or apply button saves the entry at it. Navigation waits for the AdsListener callbacks, so
 * the next screen opens only from onAdDismissed.
 */
package com.cyrivia.callcolor.ui.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.extensions.getMSharePre
import com.cyrivia.callcolor.ui.intro.ActivityIntro
import com.cyrivia.callcolor.ui.main.MainActivity2
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.FirstOpenSharePre
import com.cyrivia.callcolor.utils.Utils

import java.util.Locale

class LanguageActivity :  AppCompatActivity(), LanguageAdapter.OnItemLanguageListener, AdsListener {
    private var mIntent: Intent? = null
    private lateinit var mLanguages: ArrayList<Country>
    private lateinit var mItemLanguageAdapter: LanguageAdapter
    /**
     * Index into mLanguages of the selected row. It is set from the saved locale in initData,
     * changed by row clicks and read by setLanguage.
     */
    var mPosCheck = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, so whatever it changes on this activity is in place before
        // the layout is inflated.
        Utils.setLanguageForApp(this)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.parseColor(getString(R.color.white))
        setContentView(R.layout.activity_language)
        setUI()
        AdsManager.setIsReadyShowOpenAds(true)
        initData()
        handleEvents()

    }

    private fun setUI(){
        // Constant.TYPE_LANGUAGE_SCREEN picks the layout variant. Types 2 and any other value,
        // including 4, fill the medium bottom ad slot. Types 5 and 6 fill the small one. Type 3
        // loads no ad and swaps the tick icon for the apply text button.
        when(Constant.TYPE_LANGUAGE_SCREEN) {
            2 -> {
                val myTemplate = findViewById<TemplateView>(R.id.adsMediumBottom)
                loadNativeAds(myTemplate)

            }
            3 -> {
                val turnOnView = findViewById<TextView>(R.id.btnApply)
                val turnOffView = findViewById<ImageView>(R.id.btnTickLanguage)

                turnOnView.visibility = View.VISIBLE
                turnOffView.visibility = View.GONE
            }
            5-> {
                // ads small bottom
                val myTemplate = findViewById<TemplateView>(R.id.adsSmallBottom)
                loadNativeAds(myTemplate)

            }
            6 -> {
                // ads small bottom
                val myTemplate = findViewById<TemplateView>(R.id.adsSmallBottom)
                loadNativeAds(myTemplate)
            }

            else -> {
                val myTemplate = findViewById<TemplateView>(R.id.adsMediumBottom)
                loadNativeAds(myTemplate)
            }
        }
    }

    private fun loadNativeAds(myTemplate: TemplateView){
        // The template is made visible here because only the chosen slot should show.
        myTemplate.setTextColorThemeLight()
        myTemplate.visibility = View.VISIBLE
        Utils.loadNativeAds(
            this,
            myTemplate,
            R.string.call_theme_native_id_language,
            AdsManager.getIsShowNativeLanguageAds()
        )
    }


    override fun onItemLanguageClick(position: Int) {
        Log.d("111222222","" + position + "   " + mPosCheck)
        // The whole list is refreshed rather than single rows, because both the old and the new
        // selection change.
        mPosCheck = position
        mItemLanguageAdapter.notifyDataSetChanged()
    }

    private fun initData() {
        mLanguages = ArrayList()

        mLanguages.add(Country(R.drawable.ic_flag_english, getString(R.string.english), "en"))
        mLanguages.add(Country(R.drawable.ic_flag_spain, getString(R.string.spain), "es"))
        mLanguages.add(Country(R.drawable.ic_flag_france, getString(R.string.french), "fr"))
        mLanguages.add(Country(R.drawable.ic_flag_india, getString(R.string.india), "hi"))
        mLanguages.add(Country(R.drawable.ic_flag_vietnam, getString(R.string.vietnamese), "vi"))
        mLanguages.add(Country(R.drawable.ic_flag_portugal, getString(R.string.portugal), "pt"))
        mLanguages.add(Country(R.drawable.ic_flag_germany, getString(R.string.germany), "de"))
        mLanguages.add(Country(R.drawable.ic_flag_italy, getString(R.string.italy), "it"))
        mLanguages.add(Country(R.drawable.ic_flag_poland, getString(R.string.poland), "pl"))
        mLanguages.add(Country(R.drawable.ic_flag_japan, getString(R.string.japan), "ja"))
        mLanguages.add(Country(R.drawable.ic_flag_nederland, getString(R.string.dutch), "nl"))
        mLanguages.add(Country(R.drawable.ic_flag_nigeria, getString(R.string.nigeria), "ha"))
        mLanguages.add(Country(R.drawable.ic_flag_brazil, getString(R.string.brazil), "br"))
        mLanguages.add(Country(R.drawable.ic_flag_turkey, getString(R.string.turkish), "tr"))
        mLanguages.add(Country(R.drawable.ic_flag_indonesia, getString(R.string.indonesia), "in"))
        mLanguages.add(Country(R.drawable.ic_flag_philip, getString(R.string.phillipin), "fil"))
        mLanguages.add(Country(R.drawable.ic_flag_afrikaan, getString(R.string.sounth_african), "zu"))
        mLanguages.add(Country(R.drawable.ic_flag_argentina, getString(R.string.argentina), "es_AR"))
        mLanguages.add(Country(R.drawable.ic_flag_bangladesh, getString(R.string.bangladesh), "bn_BD"))
        mLanguages.add(Country(R.drawable.ic_flag_peru, getString(R.string.peru), "es_PE"))
        mLanguages.add(Country(R.drawable.ic_flag_canada, getString(R.string.canada), "en_CA"))
        mLanguages.add(Country(R.drawable.ic_flag_uzbekistan, getString(R.string.uzbekistan), "uz"))
        mLanguages.add(Country(R.drawable.ic_flag_colombia, getString(R.string.colombia), "es_CO"))
        mLanguages.add(Country(R.drawable.ic_flag_kenya, getString(R.string.kenya), "en_KE"))


        // Locale.getDefault().language is a bare language code such as "es", so entries with a
        // region suffix like "es_AR" never match this filter. Only the first matching entry is
        // used.
        var language = Locale.getDefault().language
        val listLanguage: List<Country> = mLanguages.filter { p ->
            p.locale == language
        }
        // Move the device language (unless English) to the third place
        if (listLanguage.isNotEmpty()) {
            val language1: Country = listLanguage[0]
            Log.d("113333", language1.locale)
            // Worked example: on a device set to "vi", Vietnamese at index 4 is removed and put
            // back at index 2, giving English, Spanish, Vietnamese, French and so on. English
            // stays at index 0.
            if (language1.locale != "en") {
                mLanguages.remove(language1)
                mLanguages.add(2, language1)
            }
        }

        // This runs after the reordering, so the index points into the final order of the list.
        mPosCheck = mLanguages.indexOfFirst { e ->
            e.locale == Utils.getIOSCountryData(applicationContext)
        }
        Log.d("23333333", mPosCheck.toString())

        mItemLanguageAdapter = LanguageAdapter(
            this,
            mLanguages,
            this
        )
        findViewById<RecyclerView>(R.id.rvLanguage).adapter = mItemLanguageAdapter
        // Type 4 shows the same data as a three-column grid, and the adapter is told to use its
        // other row style.
        if (Constant.TYPE_LANGUAGE_SCREEN == 4) {
            findViewById<RecyclerView>(R.id.rvLanguage).layoutManager = GridLayoutManager(this, 3)
            mItemLanguageAdapter.typeLanguage = 2
            mItemLanguageAdapter.notifyDataSetChanged()
        }
    }


    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnTickLanguage).setOnClickListener {
            setLanguage()
        }

        findViewById<TextView>(R.id.btnApply).setOnClickListener {
            setLanguage()
        }
    }

    private fun setLanguage() {
        // This is set first, so onBackPressed treats the language as chosen from this point on.
        FirstOpenSharePre.isSetLanguage = true
        // The icon and locale of one entry are written to several stores, so they must stay in
        // step.
        Utils.setCurrentFlag(mLanguages[mPosCheck].icon, this)
        Utils.isSetLanguage(this)
        Utils.setIOSCountryData(mLanguages[mPosCheck].locale, this)
        val activitySharedPref = getMSharePre(this)
        activitySharedPref.languageFlags = mLanguages[mPosCheck].icon

        // The FROM_HOME extra decides the destination: home when this screen was opened from
        // there, otherwise the intro screen.
        mIntent = if (intent.getBooleanExtra("FROM_HOME", false)) {
            Intent(this, MainActivity2::class.java)
        } else {
            Intent(this, ActivityIntro::class.java)
        }
        // Nothing is opened here. The intent is kept in mIntent and used only when onAdDismissed
        // calls gotoNextScreen.
        AdsManager.showAds(this as Activity, this as AdsListener)
    }

    private fun gotoNextScreen() {
        // CLEAR_TASK together with NEW_TASK drops the current task's back stack, so back cannot
        // return to this screen.
        mIntent?.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(mIntent)
        finish()
    }

    override fun onAdDismissed() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.GONE
        gotoNextScreen()
    }

    /**
     * Shows the loading overlay while an ad is pending. onAdDismissed hides it again.
     */
    override fun onWaitAds() {
        findViewById<RelativeLayout>(R.id.layoutLoadingAds).visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Until a language has been saved, back closes the whole task instead of going to a
        // previous screen.
        if (FirstOpenSharePre.isSetLanguage) {
            super.onBackPressed()
        } else {
            finishAndRemoveTask()
        }

    }
}
