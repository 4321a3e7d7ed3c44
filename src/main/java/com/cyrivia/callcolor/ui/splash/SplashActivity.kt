/*
 * Runs the launch screen. It gathers ad consent, applies Firebase Remote Config values to the
 * shared AdsManager and Constant settings, and refreshes the cached call themes, categories and
 * ringtones. Then it shows a splash ad or moves straight on to the next screen. Consent is
 * requested first; its callback starts the config fetch, and the update-version dialog callback
 * picks between showAds and gotoNextScreen. Ad SDK start-up follows a separate path: consent
 * allows ads, a connectivity receiver is registered, and the first online signal runs initData.
 * AtomicBoolean and isLoaded guards make each of these steps run once even when several callbacks
 * fire.
 */
package com.cyrivia.callcolor.ui.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.AppOpenManager
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.ads.RewardAdsManager
import com.cyrivia.callcolor.data.dao.CategoryDao
import com.cyrivia.callcolor.data.database.CallThemeDatabase
import com.cyrivia.callcolor.data.database.CategoryDatabase
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.extensions.getCallThemeDao
import com.cyrivia.callcolor.extensions.getRingtoneDao
import com.cyrivia.callcolor.extensions.gotoNoInternetScreen
import com.cyrivia.callcolor.extensions.hasPremium
import com.cyrivia.callcolor.extensions.showUpdateVersionDialog
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.retrofit.RetrofitClient
import com.cyrivia.callcolor.retrofit.RetrofitClientCategory
import com.cyrivia.callcolor.retrofit.RetrofitRingtoneClient
import com.cyrivia.callcolor.ui.language.LanguageActivity
import com.cyrivia.callcolor.ui.main.ChooseMyFavoriteActivity
import com.cyrivia.callcolor.ui.main.MainActivity2
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.FirstOpenSharePre
import com.cyrivia.callcolor.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as the listener for the splash ad (AdsListener), the app-open ad (OpenAdsListener) and
 * connectivity changes, so all three kinds of callback lead back to gotoNextScreen or to the
 * network handling below.
 */
class SplashActivity : AppCompatActivity(), AdsListener, NetworkChangeReceiver.NetworkStateListener,
    AppOpenManager.OpenAdsListener {
    /**
     * Assigned only inside the consent callback in onCreate, so loadDataRemoteConfig must not run
     * before that callback or the lateinit read will throw.
     */
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Set on the first onInternetAvailable so that later connectivity broadcasts do not run
     * initData a second time.
     */
    private var isLoaded = false
    /**
     * Cleared when showAds runs; nothing in this class reads it back.
     */
    private var isShowAds = true
    /**
     * Guards initializeMobileAdsSdk, which two consent paths can reach in the same launch.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Guards the onConsentLoaded block, because requestConsentForm can call that lambda up to
     * twice: once at once from a previous session's consent, and again from the update callback.
     */
    private val isConsentLoadedCalled = AtomicBoolean(false)
    /**
     * Created and registered only once consent allows ads, which is why onDestroy checks
     * isInitialized before unregistering it.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setLanguageForApp(this)
        // Clears any app-open ad already held by the shared manager before the splash flow starts,
        // so initData's fetchAd loads a fresh one.
        MyApplication.appOpenManager.appOpenAd = null
        // Window flags are applied before setContentView so the layout is inflated edge to edge
        // from the first frame.
        setUI()
        setContentView(R.layout.activity_splash)
        initView()
        Utils.setOnShow(false)
        requestConsentForm(this) {
            // getAndSet returns the previous value, so only the first call continues and any
            // repeated consent callback returns here.
            if (isConsentLoadedCalled.getAndSet(true)) return@requestConsentForm
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A 10-second minimum fetch interval lets fetchAndActivate contact the server again on
            // almost every launch instead of reusing cached values.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // These defaults are what the getters in loadDataRemoteConfig return for keys that no
            // fetch has activated, for example when the device is offline.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The complete listener runs on success and on failure alike, so the splash always
            // continues, using fetched, cached or default values.
            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this@SplashActivity) {
                    loadDataRemoteConfig()
                    // The update dialog takes a continuation. Premium users skip ads entirely, and
                    // everyone else goes through showAds.
                    showUpdateVersionDialog(this) {
                        if (hasPremium(this)) {
                            gotoNextScreen()
                        } else {
                            showAds()
                        }
                    }
                }
        }
    }

    /**
     * Calls onConsentLoaded on up to three paths: after the consent form is shown or found not
     * needed, on a consent update error, and at once when an earlier session's consent already
     * allows ads. It starts the ad SDK only on the paths where canRequestAds is true.
     */
    private fun requestConsentForm(activity: Activity, onConsentLoaded: () -> Unit) {
        // Set tag for under age of consent. false means users are not under age of consent.

        val debugSettings =
            ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA) // TEST
                .build()
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false) // TEST
            .build()

        // The same ConsentInformation instance is queried again after the update completes, so
        // canRequestAds reflects any choice just made in the form.
        val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The form is shown only if the platform says it is required. The lambda runs
                // after it closes, or right away when no form is needed, with a null error on
                // success.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    Log.w(
                        "00000000",
                        "loadAndShowConsentFormIfRequired:  " +
                                String.format(
                                    "%s: %s",
                                    loadAndShowError?.errorCode,
                                    loadAndShowError?.message
                                )
                    )
                    // Consent has been gathered
                    onConsentLoaded()
                    // The update error path below does not reach initializeMobileAdsSdk, so after
                    // a failed update the ad SDK starts only through the immediate check at the
                    // end of this method.
                    if (consentInformation.canRequestAds()) {
                        Log.d("44444444444444", "eccccccccc: 1")
                        initializeMobileAdsSdk()
                    }
                }
            },
            { requestConsentError ->
                Log.w(
                    "00000000",
                    "requestConsentError:  " +
                            String.format(
                                "%s: %s",
                                requestConsentError.errorCode,
                                requestConsentError.message
                            ) + "   " + consentInformation.canRequestAds()
                )
                Log.d("44444444444444", "eccccccccc:2 ")
                // Proceeding on error keeps the splash from stalling when consent information
                // cannot be fetched.
                onConsentLoaded()
            }
        )

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            Log.d("44444444444444", "eccccccccc: 3")
            onConsentLoaded()
            initializeMobileAdsSdk()
        }
    }

    /**
     * The AtomicBoolean makes sure the connectivity receiver is registered only once, even though
     * both the form callback and the immediate check can call this.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        initAndRegisterNetworkChangeReceiver()
    }

    /**
     * The layout flags let content draw under the status bar, and the transparent colour makes the
     * splash image show through it.
     */
    private fun setUI() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.transparent)
    }

    /**
     * Staggers the splash visuals. At 500 ms the logo becomes visible and plays its zoom
     * animation, and at 2000 ms the description view appears.
     */
    private fun initView() {
        // The no-argument Handler binds to the looper of the calling thread; since this runs from
        // onCreate, that is the main looper.
        Handler().postDelayed({
            findViewById<ImageView>(R.id.ivSplash).visibility = View.VISIBLE
            val animation =
                AnimationUtils.loadAnimation(this, R.anim.zoom_in_top_to_bottom)
            findViewById<ImageView>(R.id.ivSplash).startAnimation(animation)
        }, 500)

        Handler().postDelayed({
            findViewById<ImageView>(R.id.tvDescribe).visibility = View.VISIBLE
        }, 2000)
    }

    /**
     * The receiver reports back through onInternetAvailable and onOffline. initData therefore
     * waits for the first online report, not for registration itself.
     */
    private fun initAndRegisterNetworkChangeReceiver() {
        networkChangeReceiver = NetworkChangeReceiver(this)
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // The flag overload of registerReceiver with RECEIVER_EXPORTED exists only from API 33, so
        // older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(
                networkChangeReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            this.registerReceiver(networkChangeReceiver, intentFilter)
        }
    }

    /**
     * Runs once per activity, triggered by the first online signal. It resets the per-session
     * click counters, then starts the Mobile Ads SDK. Only after the SDK reports ready does it
     * fetch the app-open ad and start loading the other ad formats.
     */
    private fun initData() {

        // The counters are zeroed before any ad loads so that per-session click limits such as
        // maxAdClickEventCountForOneSessionPerUser count from the start of this launch.
        AdsManager.currentNativeAdClickEventCount = 0
        AdsManager.currentOpenAdClickEventCount = 0
        AdsManager.currentBannerAdClickEventCount = 0
        AdsManager.currentRewardAdClickEventCount = 0
        AdsManager.currentInterAdClickEventCount = 0
        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            // Logs each mediation adapter's description and latency as reported by the SDK
            // initialization status map.
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                val log =
                    String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status!!.description, status.latency
                    )
                Log.d("MyApp", log)
            }
            Utils.setTrackEventByAdjust("ADJUST_EVENT_TOKEN")

            // The app-open manager calls back into this activity only when splash ads are allowed
            // for this launch. Otherwise the ad is still fetched, but without a listener here.
            if (FirstOpenSharePre.isShowSplashAds) {
                MyApplication.appOpenManager.setOpenAdsListener(this)
                MyApplication.appOpenManager.context = this@SplashActivity
            }
            // Ad loading is placed inside the initialization callback so that requests are made
            // after the SDK reports it is ready.
            MyApplication.appOpenManager.fetchAd()
            // Start loading ads here...
            AdsManager.loadAds(this)
            RewardAdsManager.loadRewardAds(this)
        }
    }

    /**
     * Copies every remote value into static fields on AdsManager and Constant, which other screens
     * read later. It then starts the three cache refreshes, which compare against the list sizes
     * just read, so the refreshes must come after the assignments.
     */
    private fun loadDataRemoteConfig() {
        AdsManager.isShowSplashAds =
            mFirebaseRemoteConfig.getBoolean("is_show_splash_ads")

        Constant.DISTANCE_TIME_SHOW_SAME_ADS = mFirebaseRemoteConfig.getLong("distance_time_show_same_ads")
        Constant.DISTANCE_TIME_SHOW_OTHER_ADS =
            mFirebaseRemoteConfig.getLong("distance_time_show_other_ads")

        Constant.DISTANCE_MENU_ADS = mFirebaseRemoteConfig.getLong("distance_time_show_menu_ads")
        AdsManager.isShowBannerAds =
            mFirebaseRemoteConfig.getBoolean("is_show_banner_ads")
        AdsManager.isShowInterAds =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_ads")
        AdsManager.isShowOpenAds =
            mFirebaseRemoteConfig.getBoolean("is_show_open_ads")
        AdsManager.isShowNativeAds =
            mFirebaseRemoteConfig.getBoolean("is_show_native_ads")
        AdsManager.isShowRewardAds =
            mFirebaseRemoteConfig.getBoolean("is_show_reward_ads")
        Constant.CURERENT_VERSION_CODE =
            mFirebaseRemoteConfig.getLong("current_version")
        Constant.MINIMUM_VERSION_CODE =
            mFirebaseRemoteConfig.getLong("minimum_version")
        // Long values are narrowed with toInt, which keeps only the low 32 bits. Values inside the
        // Int range pass through unchanged, for example 120 stays 120.
        Constant.numberOfListCallThemes =
            mFirebaseRemoteConfig.getLong("numberOfListCallThemes").toInt()
        AdsManager.isShowAdsWhenNextTwoScreenIntro =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_when_next_two_screen_intro")
        AdsManager.isShowNativeSetRingtoneAds =
            mFirebaseRemoteConfig.getBoolean("IsShowNativeSetRingtoneAds")
        AdsManager.isShowNativeInstallWallpaper =
            mFirebaseRemoteConfig.getBoolean("IsShowNativeInstallWallpaper")
        AdsManager.isShowNativeSetThemeSuccessDIYAds =
            mFirebaseRemoteConfig.getBoolean("IsShowNativeSetThemeSuccessDIYAds")
        AdsManager.isShowNativeSetThemeSuccess =
            mFirebaseRemoteConfig.getBoolean("IsShowNativeSetThemeSuccess")
        AdsManager.isShowNativeChooseAvatar =
            mFirebaseRemoteConfig.getBoolean("IsShowNativeChooseAvatar")
        AdsManager.isShowNativeSetCallTheme =
            mFirebaseRemoteConfig.getBoolean("IsShowNativeSetCallTheme")
        AdsManager.isShowNativeExitApp =
            mFirebaseRemoteConfig.getBoolean("IsShowNativeExitApp")
        AdsManager.isShowNativeLanguageAds =
            mFirebaseRemoteConfig.getBoolean("IsShowNativeLanguageAds")
        AdsManager.isShowBannerHome =
            mFirebaseRemoteConfig.getBoolean("is_show_banner_home")
        // The same remote key is written both here and to Constant.MAX_TIME_AT_SPLASH below, so
        // readers of either field get the same value.
        AdsManager.MAX_TIME_AT_SPLASH =
            mFirebaseRemoteConfig.getLong("max_time_at_splash")
        Constant.linkDomain =
            mFirebaseRemoteConfig.getString("linkDomain")
        Constant.MAX_TIME_AT_SPLASH =
            mFirebaseRemoteConfig.getLong("max_time_at_splash")
        Constant.IS_SHOW_ADS_NATIVE_THEME =
            mFirebaseRemoteConfig.getBoolean("is_show_ads_native_theme")
        Constant.timeFreeUnlockRewardInstallWallpaper =
            mFirebaseRemoteConfig.getLong("TimeFreeUnlockRewardInstallWallpaper").toInt()
        Constant.timeFreeUnlockRewardInstallIcon =
            mFirebaseRemoteConfig.getLong("TimeFreeUnlockRewardInstallIcon").toInt()
        Constant.toneDarkOrLight = mFirebaseRemoteConfig.getLong("ToneDarkOrLight")
            .toInt()
        Constant.IS_SHOW_ACTIVITY_DOWNLOAD_GO_AC_SETTHEME =
            mFirebaseRemoteConfig.getBoolean("is_show_activity_download_go_to_activity_settheme")
        AdsManager.isShowInterByTime =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_by_time")
        AdsManager.isShowInterByClick =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_by_click")
        AdsManager.numberOfClickButton =
            mFirebaseRemoteConfig.getLong("number_of_click_on_button").toInt()
        AdsManager.isShowOpenSplashAds =
            mFirebaseRemoteConfig.getBoolean("is_show_open_splash_ad")
        AdsManager.isShowInterSplashAds =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_splash_ads")
        Constant.timesGoHomeToShowDialogExit =
            mFirebaseRemoteConfig.getLong("times_go_home_to_show_dialog_exit")
                .toInt()
        AdsManager.isShowLoadingAds =
            mFirebaseRemoteConfig.getBoolean("is_show_loading_ads")
        Constant.SHOW_BUTTON_DOWNLOAD_IN_DOWNLOAD_SCREEN =
            mFirebaseRemoteConfig.getBoolean("show_button_download_in_download_screen")
        AdsManager.ruleInter =
            mFirebaseRemoteConfig.getLong("rule_inter").toInt()
        Constant.numberOfListRingtone =
            mFirebaseRemoteConfig.getLong("number_of_list_ringtone").toInt()
        Constant.numberOfListBackground =
            mFirebaseRemoteConfig.getLong("number_of_list_background").toInt()
        Constant.numberOfListCategory =
            mFirebaseRemoteConfig.getLong("number_of_list_category").toInt()
        Constant.TYPE_DOWNLOAD_SCREEN =
            mFirebaseRemoteConfig.getLong("type_download_screen").toInt()
        Constant.TYPE_LANGUAGE_SCREEN =
            mFirebaseRemoteConfig.getLong("type_language_screen").toInt()
        Constant.TYPE_INTRO_SCREEN =
            mFirebaseRemoteConfig.getLong("type_intro_screen").toInt()
        Constant.IS_SHOW_INTER_ADS_BETWEEN_DOWNLOAD_AND_INSTALL =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_ads_between_download_and_install")
        Constant.options_success_screen =
            mFirebaseRemoteConfig.getLong("options_success_screen").toInt()
        Constant.options_show_rating =
            mFirebaseRemoteConfig.getLong("options_show_rating").toInt()
        Constant.is_show_choose_category_screen =
            mFirebaseRemoteConfig.getBoolean("is_show_choose_category_screen")
        Constant.TYPE_ADS_NATIVE_SUCCESS_SCREEN =
            mFirebaseRemoteConfig.getLong("type_ads_native_success_screen").toInt()
        AdsManager.isShowAllNativeAds =
            mFirebaseRemoteConfig.getBoolean("is_show_all_native_ads")
        AdsManager.isShowNativeChooseIconCall =
            mFirebaseRemoteConfig.getBoolean("is_show_native_choose_icon_call_screen")
        AdsManager.isShowNativeDownloadScreen =
            mFirebaseRemoteConfig.getBoolean("is_show_native_download_screen")
        AdsManager.isShowNativeItemOurBackground =
            mFirebaseRemoteConfig.getBoolean("is_show_native_item_our_background")
        AdsManager.isShowNativeSelectRingtoneScreen =
            mFirebaseRemoteConfig.getBoolean("is_show_native_select_ringtone_screen")
        AdsManager.typeShowSplashAds =
            mFirebaseRemoteConfig.getLong("type_show_splash_ads").toInt()
        AdsManager.maxAdClickEventCountForOneSessionPerUser =
            mFirebaseRemoteConfig.getLong("max_ad_click_event_count_for_one_session_per_user")
                .toInt()
        loadTheme()
        loadCategory()
        loadRingtone()
    }

    /**
     * Uses the remote theme count as a freshness check. For example, if config says 120 and the
     * database holds 100, the table is cleared and refilled from the network, or from the bundled
     * raw JSON if the request fails. If both counts are 120, nothing happens.
     */
    private fun loadTheme() {
        val callThemeDao = CallThemeDatabase.getInstance(this).callThemeDao()
        if (Constant.numberOfListCallThemes != callThemeDao.getAll().size) {
            // Clearing happens before the request is sent, so the table stays empty until a
            // response or the raw fallback fills it.
            if (callThemeDao.getAll().isNotEmpty()) {
                callThemeDao.deleteAll()
            }
            Log.d("=====555555555555555", ": loadThemeeeeeeeeeee")
            RetrofitClient.getInstance().getCallThemes().enqueue(object :
                Callback<Array<CallTheme>> {
                override fun onResponse(
                    call: Call<Array<CallTheme>>,
                    response: Response<Array<CallTheme>>
                ) {
                    // A successful response with a null body inserts nothing and does not fall
                    // back to the raw file; only HTTP errors and transport failures do.
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            // The array is sorted in place by descending index before insertion,
                            // for example indices 3, 7, 5 become 7, 5, 3. The size check skips the
                            // sort when there is nothing to reorder.
                            if (data.size > 1) {
                                data.sortByDescending { it.index }
                            }
                        }

                        if (data != null) {
                            val callThemes = data.toList()
                            callThemeDao.insertAll(callThemes)
                            for (ct in data) {
                                val callTheme = CallTheme(
                                    id = ct.id,
                                    index = ct.index,
                                    background = ct.background,
                                    videoUrl = ct.videoUrl,
                                    buttonIndex = ct.buttonIndex,
                                    category = ct.category,
                                    isSetReward = ct.isSetReward
                                )
                                getCallThemeDao().insert(callTheme)
                            }
                        }
                    } else {
                        loadCallThemeFromRaw()
                    }
                }

                override fun onFailure(call: Call<Array<CallTheme>>, t: Throwable) {
                    loadCallThemeFromRaw()
                }

            })
        }
    }

    /**
     * Fallback source for themes, read from the bundled raw JSON and given the same
     * descending-index ordering as the network path before insertion.
     */
    fun loadCallThemeFromRaw() {
        val callThemes =
            Utils.loadCallThemesFromJson(this, R.raw.calltheme).toTypedArray()
        if (callThemes.size > 1) {
            callThemes.sortByDescending { it.index }
        }
        getCallThemeDao().insertAll(callThemes.toList())
    }

    /**
     * Follows the same rule as loadTheme, keyed on number_of_list_ringtone. A count mismatch
     * clears the table and refetches, and errors or failures fall back to the raw JSON.
     */
    private fun loadRingtone() {
        val ringtoneDao = getRingtoneDao()
        if (Constant.numberOfListRingtone != ringtoneDao.getAllRingtone().size) {
            if (ringtoneDao.getAllRingtone().isNotEmpty()) {
                ringtoneDao.deleteAll()
            }
            RetrofitRingtoneClient.getInstance().getRingtone().enqueue(object : Callback<Array<Ringtone>> {
                override fun onResponse(
                    call: Call<Array<Ringtone>>,
                    response: Response<Array<Ringtone>>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()
                        Log.d("=05555555555555555", "onResponse: ")
                        if (data != null) {
                            // Each ringtone is rebuilt from only its id, index and title before
                            // insertion, so any other fields in the response are not stored.
                            for (r in data) {
                                val ringtone = Ringtone(
                                    r.id,
                                    r.index,
                                    r.title
                                )
                                ringtoneDao.insert(ringtone)
                            }
                        }
                    } else {
                        loadRingToneFromRaw()
                    }
                }

                override fun onFailure(call: Call<Array<Ringtone>>, t: Throwable) {
                    loadRingToneFromRaw()
                }
            })
        }
    }

    /**
     * Unlike the theme fallback, the raw ringtones are inserted in file order without sorting.
     */
    fun loadRingToneFromRaw() {
        val ringtones =
            Utils.loadRingtoneFromJson(this, R.raw.ringtonejson).toTypedArray()
        getRingtoneDao().insertAll(ringtones.toList())
    }

    /**
     * Keyed on number_of_list_category. The API returns plain names, and each one is wrapped in a
     * new Category with the same constructor arguments the raw fallback uses.
     */
    private fun loadCategory() {
        val categoryDao = CategoryDatabase.getInstance(this).categoryDao()
        val categoryApi = RetrofitClientCategory.getInstance()
        Log.d(
            "======>33333333333333",
            "loadCategory: " + Constant.numberOfListCategory + "/////" + categoryDao.getAllCategory().size
        )
        if (Constant.numberOfListCategory != categoryDao.getAllCategory().size) {
            if (categoryDao.getAllCategory().isNotEmpty()) {
                categoryDao.deleteAll()
            }
            categoryApi.getCategoriesDefault().enqueue(object : Callback<Array<String>> {
                override fun onResponse(
                    call: Call<Array<String>>, response: Response<Array<String>>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let { categories ->
                            categories.forEach { name ->
                                categoryDao.insert(
                                    Category(
                                        0, name, 1, null
                                    )
                                )
                            }
                        }
                    } else {
                        loadCategoryFromRaw(categoryDao)
                    }
                }

                override fun onFailure(call: Call<Array<String>>, t: Throwable) {
                    loadCategoryFromRaw(categoryDao)
                }
            })
        }
    }

    /**
     * Passed the DAO from loadCategory so the fallback writes to the same database instance the
     * network path uses.
     */
    fun loadCategoryFromRaw(categoryDao: CategoryDao) {
        Utils.loadCategoriesFromJson(this, R.raw.category).forEach { name ->
            categoryDao.insert(
                Category(
                    0, name, 1, null
                )
            )
        }
    }

    /**
     * When splash ads are enabled both remotely and locally, only typeShowSplashAds equal to 1
     * schedules the splash ad after the default delay. With ads disabled, the next screen opens
     * after the same delay.
     */
    internal fun showAds() {
        isShowAds = false
        if (AdsManager.isShowSplashAds && FirstOpenSharePre.isShowSplashAds) {
            if (AdsManager.typeShowSplashAds == 1) {
                delayFunction {
                    // The activity is passed as the AdsListener, so closing the splash ad comes
                    // back through dismissAds or onAdDismissed.
                    AdsManager.showSplashAds(this, this)
                }
            }
        } else {
            delayFunction {
                gotoNextScreen()
            }
        }
    }

    /**
     * Posts to the main looper, so the delayed action runs on the UI thread whatever thread calls
     * this. The default delay is 2000 ms.
     */
    private fun delayFunction(timeDelay: Long = 2000L, functionDelay: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            functionDelay()
        }
        handler.postDelayed(runnable, timeDelay)
    }

    /**
     * Routes in priority order: language not yet chosen goes to LanguageActivity. Otherwise, the
     * category picker not yet opened and enabled by config goes to ChooseMyFavoriteActivity.
     * Everything else goes to MainActivity2.
     */
    internal fun gotoNextScreen() {
        val intent: Intent
        // Setting this flag on every navigation means any splash run after the first reaches this
        // point sees splash ads as allowed.
        FirstOpenSharePre.isShowSplashAds = true
        if (!FirstOpenSharePre.isSetLanguage) {
            intent = Intent(this, LanguageActivity::class.java)
        } else if (!FirstOpenSharePre.isOpenedChooseCategory && Constant.is_show_choose_category_screen) {
            intent = Intent(this, ChooseMyFavoriteActivity::class.java)
        } else {
            intent = Intent(this, MainActivity2::class.java)
        }
        // NEW_TASK with CLEAR_TASK starts the destination as the root of a fresh task, so back
        // does not return to the splash. finish() then ends this instance.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Both ad-dismissal callbacks lead to the same navigation, whichever listener interface fires.
     */
    override fun dismissAds() {
        gotoNextScreen()
    }

    override fun onAdDismissed() {
        gotoNextScreen()
    }

    override fun onWaitAds() {
    }

    /**
     * Connectivity can flip several times during the splash. isLoaded makes only the first online
     * signal start the SDK and ad loading.
     */
    override fun onInternetAvailable() {
        if (!isLoaded) {
            this.isLoaded = true
            initData()
        }
    }

    /**
     * Runs on every offline report from the receiver, including after initData has already run.
     */
    override fun onOffline() {
        this.gotoNoInternetScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The receiver exists only if consent allowed ads. The try/catch covers
            // unregisterReceiver throwing IllegalArgumentException when the receiver is not
            // currently registered.
            if (::networkChangeReceiver.isInitialized) {
                unregisterReceiver(networkChangeReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
