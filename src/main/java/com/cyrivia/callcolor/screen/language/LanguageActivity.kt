/*
 * Shows a fixed list of languages, lets the user pick one, then saves the choice and moves on to
 * the next screen through an ad. initData fills the adapter on a background dispatcher while
 * initViewAndSetUI starts the first chain of native ad requests. When that chain succeeds, or both
 * of its ids fail, checkLoadNativeCompleted hides the loading overlay and enables clicks on the
 * adapter. Each item click switches the ad template, requests the second ad chain and shows a
 * spinner, which a delayed runnable on the main handler swaps back for the tick button. Tapping
 * the tick saves the flag and locale and picks the next screen from the FROM_HOME extra.
 */
package com.cyrivia.callcolor.screen.language

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.NativeAdsLoader
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.databinding.ActivityLanguageBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.getUrlFromDrawable
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.extensions.setFullScreenActivity
import com.cyrivia.callcolor.screen.intro.IntroActivity
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.LocaleHelper
import com.simplemobiletools.commons.extensions.toast
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate),
    LanguageAdapter.OnItemLanguageListener, AdsListener {

    /**
     * Created in initData. checkLoadNativeCompleted reads it, so initData must run before the
     * first ad callback arrives, or the lateinit access throws.
     */
    lateinit var mItemLanguageAdapter: LanguageAdapter
    /**
     * Lazy, so the loader is built on the first ad request and reused for every later one.
     */
    private val nativeAdsLoader: NativeAdsLoader by lazy { NativeAdsLoader(this) }

    /**
     * Bound to the main looper so the runnable can touch views. The same runnable instance is kept
     * so removeCallbacks can cancel it by identity.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        binding.btnTickLanguage.beVisible()
        binding.pbLoading.beGone()
    }

    override fun initViewAndSetUI() {
        setFullScreenActivity()

        loadAds()
    }

    /**
     * Becomes true after the first chain either loads an ad or fails on both of its ids. It is the
     * only condition checkLoadNativeCompleted checks.
     */
    var firstNativeLoaded = false
    private fun loadAds() {
        loadFirstNativeAds {
            firstNativeLoaded = true
            checkLoadNativeCompleted()
        }
    }

    /**
     * Tries id 1_1 and falls back to 1_2 only if 1_1 fails. A success from either one calls
     * onLoaded. If both fail, the flag is still set, so the screen never stays locked waiting for
     * an ad.
     */
    private fun loadFirstNativeAds(onLoaded: (NativeAd) -> Unit ) { // 1-1 -> 1-2
        binding.layoutAds.myTemplate.setTemplateType(R.layout.gnt_medium_template_view_new_format_language_1)

        loadNativeAds(R.string.call_theme_language_native_id_1_1, onLoaded = onLoaded) {
            loadNativeAds(R.string.call_theme_language_native_id_1_2,  onLoaded = onLoaded) {
                firstNativeLoaded = true
                checkLoadNativeCompleted()
            }
        }
    }

    /**
     * Same fallback for the ad shown after a language click. If both ids fail here, nothing else
     * happens and no state changes.
     */
    private fun loadSecondNativeAds(onLoaded: (NativeAd) -> Unit ) { // 2-1 -> 2-2
        loadNativeAds(R.string.call_theme_language_native_id_2_1, onLoaded = onLoaded) {
            loadNativeAds(R.string.call_theme_language_native_id_2_2,  onLoaded = onLoaded)
        }
    }

    /**
     * Safe to call more than once: it hides the overlay, empties its container and turns on
     * adapter clicks, and none of these change on a second call.
     */
    fun checkLoadNativeCompleted() {
        if(firstNativeLoaded) {
            binding.layoutLoadingLanguage.root.visibility = View.GONE
            binding.loadingLanguageContainer.removeAllViews()

            mItemLanguageAdapter.enabledClick = true
        }
    }

    /**
     * Runs in lifecycleScope, so an unfinished request is cancelled with the activity. The
     * visibility flag and the trailing true are passed to the loader unchanged, and both callbacks
     * default to no-ops.
     */
    private fun loadNativeAds(id: Int, onLoaded: (NativeAd) -> Unit = {}, onAdFailedToLoad: () -> Unit = { }) {
        lifecycleScope.launch {
            nativeAdsLoader.loadNativeAds(
                id, binding.layoutAds.myTemplate,
                AdsManager.isShowNativeLanguageAds, onAdFailedToLoad = onAdFailedToLoad,
                onLoaded = onLoaded, true)
        }
    }

    /**
     * Every click loads the ad again into the second template. The tick button stays hidden until
     * the runnable fires, so the user cannot confirm while the spinner is showing.
     */
    override fun onItemLanguageClick(position: Int) {
        binding.layoutAds.myTemplate.setTemplateType(R.layout.gnt_medium_template_view_new_format_language_2)
        loadSecondNativeAds {  }

        binding.btnTickLanguage.beGone()
        binding.pbLoading.beVisible()
        // Bring back the tick button after a short delay.
        handler.removeCallbacks(runnable)
        // Upgraded users get 0 ms. The runnable is still posted, so it runs on the next main-loop
        // pass rather than right away.
        val delayTime: Long = if(isUpgraded()) 0L else 1000L
        handler.postDelayed(runnable, delayTime)
    }

    override fun initControl() {
        // Set as soon as controls are initialised on this screen.
        AdsManager.isReadyShowOpenAds = true
    }

    override fun initData() {
        mItemLanguageAdapter = LanguageAdapter(this)
        binding.rvLanguage.adapter = mItemLanguageAdapter

        updateItems()
    }

    /**
     * The list is built on Dispatchers.IO and handed to the adapter on Main. The adapter therefore
     * sees only the finished list, with any reordering already done.
     */
    private fun updateItems() {
        lifecycleScope.launch {
            val listCountries = arrayListOf<Country>()
            withContext(Dispatchers.IO) {
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_english,
                        getString(R.string.english), "en"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_chinese,
                        getString(R.string.chinese), "zh"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_spain,
                        getString(R.string.spain), "es"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_france,
                        getString(R.string.french), "fr"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_india,
                        getString(R.string.india), "hi"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_vietnam,
                        getString(R.string.vietnamese), "vi"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_portugal,
                        getString(R.string.portugal), "pt"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_germany,
                        getString(R.string.germany), "de"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_italy,
                        getString(R.string.italy), "it"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_poland,
                        getString(R.string.poland), "pl"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_japan,
                        getString(R.string.japan), "ja"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_nederland, getString(R.string.dutch), "nl"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_nigeria, getString(R.string.nigeria), "ha"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_brazil, getString(R.string.brazil), "br"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_turkey, getString(R.string.turkish), "tr"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_indonesia,
                        getString(R.string.indonesia), "in"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_philip,
                        getString(R.string.phillipin), "fil"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_afrikaan, getString(R.string.sounth_african), "zu"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_argentina,
                        getString(R.string.argentina), "es_AR"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_bangladesh,
                        getString(R.string.bangladesh), "bn_BD"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_peru, getString(R.string.peru), "es_PE"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_canada,
                        getString(R.string.canada), "en_CA"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_uzbekistan,
                        getString(R.string.uzbekistan), "uz"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_colombia,
                        getString(R.string.colombia), "es_CO"
                    )
                )
                listCountries.add(
                    Country(
                        R.drawable.ic_flag_kenya, getString(R.string.kenya), "en_KE"
                    )
                )

                // Compares against the bare language code of the device default, so entries with a
                // region such as "es_AR" never match. If the device is in Vietnamese, "vi" moves
                // from index 5 to index 2. English is never moved, and without a match the order
                // stays as written.
                listCountries.firstOrNull { it.locale == Locale.getDefault().language }?.let { country ->
                    if (country.locale != "en") {
                        listCountries.remove(country)
                        listCountries.add(2, country)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                mItemLanguageAdapter.updateItems(listCountries)
            }
        }
    }

    override fun handleEvents() {
        binding.btnTickLanguage.setOnClickListener {
            setLanguage()
        }

        // Until a language has been saved, back closes the whole task instead of just this screen.
        onBackPressedDispatcher.addCallback {
            if (FirstOpenSharePre.isSetLanguage) {
                finish()
            } else {
                finishAndRemoveTask()
            }
        }
    }

    /**
     * Does nothing but show a toast when no item is selected. Otherwise it saves the flag URL and
     * locale through LocaleHelper before choosing a destination.
     */
    private fun setLanguage() {
        val itemSelected = mItemLanguageAdapter.mItemSelected
        if (itemSelected != null) {
            Settings.currentFlags = getUrlFromDrawable(itemSelected.icon)
            LocaleHelper.isSetLanguage(this)
            LocaleHelper.setIOSCountryData(itemSelected.locale, this)
            val isFromHome = intent.getBooleanExtra("FROM_HOME", false)
            // Home is the destination only when the caller passed FROM_HOME as true. A missing
            // extra counts as false and leads to the intro screen.
            mIntent = if (isFromHome) {
                Intent(this, HomeActivity::class.java)
            } else {
                Intent(this, IntroActivity::class.java)
            }
            // From here on, a back press on this screen only finishes it.
            if (!FirstOpenSharePre.isSetLanguage) {
                FirstOpenSharePre.isSetLanguage = true
            }
            // CLEAR_TASK with NEW_TASK makes the destination the only activity in its task. This
            // method starts nothing itself: it prepares mIntent and then calls showAds(true).
            mIntent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            showAds(true)
        } else {
            toast(R.string.txt_please_choose_language)
        }
    }

    /**
     * Removing the runnable stops a delayed tick-button update from touching the views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        lifecycleScope.cancel()
    }
}
