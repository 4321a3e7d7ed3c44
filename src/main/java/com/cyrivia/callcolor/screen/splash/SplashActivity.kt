/*
 * Runs the app's launch screen: onCreate plays the logo animation while remote config is fetched,
 * and then theme data loading and the consent flow start. After consent, initializeMobileAdsSdk
 * lets the consent callback run a single time, which shows the update dialog and then either a
 * splash ad or the next screen. It also registers a network receiver. The first online report
 * calls initData (billing, Mobile Ads, ad loading), and an offline report opens the no-internet
 * screen. The flags isLoaded, isMobileAdsInitializeCalled and isNextScreen keep each of these
 * steps from running twice when callbacks repeat.
 */
package com.cyrivia.callcolor.screen.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.ads.RemoteConfigManager
import com.cyrivia.callcolor.ads.RewardInterAdsManager
import com.cyrivia.callcolor.ads.billing.BillingHelper
import com.cyrivia.callcolor.base.BaseViewBindingActivity
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.databinding.ActivitySplashBinding
import com.cyrivia.callcolor.extensions.fadeIn
import com.cyrivia.callcolor.extensions.gotoNoInternetScreen
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.setFullScreenActivity
import com.cyrivia.callcolor.extensions.showUpdateVersionDialog
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.screen.language.LanguageActivity
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseViewBindingActivity<ActivitySplashBinding>(
    ActivitySplashBinding::inflate
), AdsListener, NetworkChangeReceiver.NetworkStateListener {

    /**
     * Set on the first onInternetAvailable, so that initData runs once even if the receiver
     * reports connectivity again.
     */
    private var isLoaded: Boolean = false
    private var networkChangeReceiver: NetworkChangeReceiver? = null

    /**
     * Atomic because initializeMobileAdsSdk can be reached from up to three consent paths;
     * getAndSet lets only the first caller through.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Stays true until gotoNextScreen runs, so the ad-dismiss path and the delayed path cannot
     * both start the next activity.
     */
    private var isNextScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the app-open ad held by the shared manager; initData fetches a new one later.
        MyApplication.appOpenManager.appOpenAd = null
        checkIfNotificationClick()
        setFullScreenActivity()
        initView()
        requestConsentForm()
    }


    private fun checkIfNotificationClick() {
        // Defaults to false when the launching intent has no such extra.
        val isNotificationClick = intent.getBooleanExtra("NOTIFICATION_CLICK", false)
        if (isNotificationClick) {
            Utils.setTrackEvent(this, "event_click_notification", "event_click_notification")
        }
    }

    /**
     * Updates consent information, shows the form if it is required, and then hands off to
     * initializeMobileAdsSdk. That happens after the form closes, on a request error, or right
     * away at the check below, so onConsentLoaded can be triggered up to three times but runs
     * once.
     */
    private fun requestConsentForm(activity: Activity, onConsentLoaded: () -> Unit) {
        ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        val builderRequestConsent =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
        val paramsRequestConsent = builderRequestConsent.build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        consentInformation.requestConsentInfoUpdate(activity, paramsRequestConsent, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowConsentFormError ->
                Log.w(
                    "00000000", "loadAndShowConsentFormIfRequired:  " + String.format(
                        "%s: %s",
                        loadAndShowConsentFormError?.errorCode,
                        loadAndShowConsentFormError?.message
                    )
                )
                // Runs whether or not the form failed, so the launch flow continues either way.
                if (consentInformation.canRequestAds()) {
                    Log.d("44444444444444", "eccccccccc: 1")
                }
                initializeMobileAdsSdk(onConsentLoaded)
            }
        }, {
            // Consent gathering failed.
            Log.w(
                "00000000", "requestConsentError:  " + String.format(
                    "%s: %s",
                    it.errorCode, it.message
                ) + "   " + consentInformation.canRequestAds()
            )
            Log.d("44444444444444", "eccccccccc:2 ")
            initializeMobileAdsSdk(onConsentLoaded)
        })

        // Runs synchronously after the update request has started, so consent stored from an
        // earlier launch lets the flow continue without waiting for the callbacks.
        if (consentInformation.canRequestAds()) {
            Log.d("44444444444444", "eccccccccc: 3")
            initializeMobileAdsSdk(onConsentLoaded)
        }

    }

    private fun initializeMobileAdsSdk(onConsentLoaded: () -> Unit) {
        // getAndSet returns the previous value, so the first call sees false and proceeds, and
        // every later call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        onConsentLoaded()
        // The receiver is registered only after consent, so initData cannot initialize Mobile Ads
        // before the consent step has finished.
        initAndRegisterNetworkChangeReceiver()
    }

    /**
     * When the zoom animation starts, the app name and logo20M are hidden and the icon is shown.
     * When it ends, the name fades in, then the shimmer starts and logo20M fades in.
     */
    private fun initView() {
        val didYouKnowView = binding.layoutLogoSplash

        didYouKnowView.makeAnimation(R.anim.zoom_in_top_to_bottom, {
            binding.shimmerLayoutAppName.alpha = 0F
            binding.logo20M.alpha = 0F
            binding.ivIconApp.visibility = View.VISIBLE
        }, {
            binding.shimmerLayoutAppName.fadeIn {
                binding.shimmerLayoutAppName.startShimmerAnimation()
                binding.logo20M.fadeIn()
            }
        })
    }

    /**
     * Everything here waits for the remote config callback, and Utils.isOnShow is reset first.
     * Theme data loading and the consent request are then started together.
     */
    private fun requestConsentForm() {
        Utils.isOnShow = false
        RemoteConfigManager.fetchAndActivateFirebaseRemoteConfig(this) {
            fetchData()
            requestConsentForm(this) {
                // This callback continues the launch flow. Upgraded users skip ads and reach the
                // next screen after Utils.delayFunction's default delay.
                showUpdateVersionDialog(76){
                        if (isUpgraded()) {
                            Utils.delayFunction {
                                gotoNextScreen()
                            }
                            // Leaves the lambda so that showAds is never called for upgraded
                            // users.
                            return@showUpdateVersionDialog
                        }
                        showAds()
                }
            }
        }
    }

    private fun fetchData() {
        // The scope is created here and is not tied to the activity, so the three loads run in
        // order on the IO dispatcher and can keep running after the splash screen finishes.
        CoroutineScope(Dispatchers.IO).launch {
            ThemeData.loadTheme(this@SplashActivity)
            ThemeData.loadCategory(this@SplashActivity)
            ThemeData.loadRingtone(this@SplashActivity)
        }
    }


    private fun initAndRegisterNetworkChangeReceiver() {
        // Guards against a second registration of the same receiver.
        if (networkChangeReceiver != null) return

        networkChangeReceiver = NetworkChangeReceiver(this)
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // From Android 13, receivers registered at runtime must state whether they are exported;
        // older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkChangeReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(networkChangeReceiver, intentFilter)
        }
    }

    /**
     * Resets the per-session ad click counters and the premium dialog flag, sets the subscription
     * product ids and initializes BillingHelper. Only for users who are not upgraded, it
     * initializes Mobile Ads and, once that completes, logs each adapter's status and starts
     * loading the app-open, reward and splash interstitial ads.
     */
    private fun initData() {
        Constants.isShowedPremiumDialog = false
        AdsManager.currentNativeAdClickEventCount = 0
        AdsManager.currentOpenAdClickEventCount = 0
        AdsManager.currentBannerAdClickEventCount = 0
        AdsManager.currentRewardAdClickEventCount = 0
        AdsManager.currentInterAdClickEventCount = 0
        // The nav bar counter starts at 1, while the other counters start at 0.
        AdsManager.currentNumberClickTabNavBar = 1
        AdsManager.currentNumberClickTabCategory = 0
        BillingHelper
            .setSubKeys(mutableListOf("call_sub_week", "call_sub_month", "call_sub_year",  "year-ramadan"))
            .initialize(application)
        // Upgraded users get billing set up but no ad SDK initialization or ad loading.
        if (!isUpgraded()) {
            MobileAds.initialize(this) {
                val statusMap = it.adapterStatusMap
                for (adapterClass in statusMap.keys) {
                    val status = statusMap[adapterClass]
                    Log.d(
                        "MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d", adapterClass,
                            status!!.description, status.latency
                        )
                    )
                }
                Utils.setTrackEventByAdjust("4julf0")
                MyApplication.appOpenManager.fetchAd()
                RewardInterAdsManager.loadRewardAds(this)
                AdsManager.loadAds(applicationContext, R.string.call_theme_inters_splash_id_1)
            }
        }

    }

    private fun showAds() {
        // If the splash ad is enabled, it is shown after 1000 ms with this activity as listener,
        // and leaving the screen then depends on onAdDismissed. Otherwise the flow navigates after
        // the default delay.
        if (AdsManager.isShowSplashAds) {
            AdsManager.mWaitLoading = true
            Utils.delayFunction(1000L) {
                AdsManager.showSplashAds(this, this)
            }
        } else {
            Utils.delayFunction {
                gotoNextScreen()
            }
        }
    }

    override fun onWaitAds() {

    }


    /**
     * The first launch goes to LanguageActivity until a language has been set, and later launches
     * go to HomeActivity.
     */
    private fun gotoNextScreen() {
        if (!isNextScreen) return
        isNextScreen = false
        val intent = if (!FirstOpenSharePre.isSetLanguage) {
            Intent(this, LanguageActivity::class.java)
        } else {
            Intent(this, HomeActivity::class.java)
        }
        // Clearing the task removes the splash screen from the back stack, so Back cannot return
        // to it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    //-----------------------------------------AdsListener-----------------------------
    override fun onAdDismissed() {
        Log.d("====>555555555544555", "onAdDismissed: ")
        // This is the navigation path when a splash ad was requested.
        gotoNextScreen()
    }

    override fun onInternetAvailable() {
        // The receiver can report connectivity many times; only the first report triggers
        // initData.
        if (!isLoaded) {
            isLoaded = true
            initData()
        }
    }

    override fun onOffline() {
        // Runs on each offline report, including one that arrives after navigation has already
        // started.
        gotoNoInternetScreen()
    }


    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered, so the error is caught and
        // printed rather than crashing onDestroy.
        try {
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
