package com.cyrivia.callcolor.ads

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.data.ThemeData

/**
 * Pulls Firebase Remote Config values and copies them into mutable globals on AdsManager,
 * Constants and ThemeData that the ad and screen logic reads. fetchAndActivateFirebaseRemoteConfig
 * applies the fetch interval and the XML defaults, then starts fetchAndActivate. When that task
 * completes it calls loadDataRemoteConfig, which assigns every value, runs the caller's callback
 * and finally sets isLoadedRemoteConfig.
 */
object RemoteConfigManager {
    /**
     * Becomes true only after onComplete has returned, so code running inside that callback still
     * reads false; nothing here resets it.
     */
    var isLoadedRemoteConfig = false

    fun fetchAndActivateFirebaseRemoteConfig(
        activity: Activity,
        onComplete: () -> Unit = {}
    ) {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A 10-second minimum interval means nearly every call reaches the server instead of
        // reusing the cache.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Values from the bundled XML back any key that has never been fetched and activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Fetch the latest remote config values
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity) {
                    loadDataRemoteConfig(mFirebaseRemoteConfig, onComplete)
                }
    }

    /**
     * Reads the currently active values: after a failed fetch these are the last activated ones or
     * the XML defaults, and a key missing from both yields false, 0 or an empty string. Key names
     * are case-sensitive and mix snake_case with PascalCase, so each must match the server and
     * defaults exactly.
     */
    private fun loadDataRemoteConfig(mFirebaseRemoteConfig: FirebaseRemoteConfig, onComplete: () -> Unit) {
        AdsManager.isShowSplashAds =
            mFirebaseRemoteConfig.getBoolean("is_show_splash_ads")
        Constants.DISTANCE_TIME_SHOW_SAME_ADS =
            mFirebaseRemoteConfig.getLong("distance_time_show_same_ads")
        Constants.DISTANCE_TIME_SHOW_OTHER_ADS =
            mFirebaseRemoteConfig.getLong("distance_time_show_other_ads")

        AdsManager.isShowBannerAds = mFirebaseRemoteConfig.getBoolean("is_show_banner_ads")
        AdsManager.isShowInterAds =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_ads")
        AdsManager.isShowOpenAds = mFirebaseRemoteConfig.getBoolean("is_show_open_ads")
        AdsManager.isShowNativeAds = mFirebaseRemoteConfig.getBoolean("is_show_native_ads")
        AdsManager.isShowRewardAds =
            mFirebaseRemoteConfig.getBoolean("is_show_reward_ads")
        Constants.CURERENT_VERSION_CODE = mFirebaseRemoteConfig.getLong("current_version")
        Constants.MINIMUM_VERSION_CODE = mFirebaseRemoteConfig.getLong("minimum_version")

        // toInt keeps only the low 32 bits of the Long, so 4294967297 becomes 1; the count fields
        // assume small values.
        Constants.numberOfListCallThemes =
            mFirebaseRemoteConfig.getLong("numberOfListCallThemes")
                .toInt()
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

        // The same key feeds both AdsManager.MAX_TIME_AT_SPLASH and Constants.MAX_TIME_AT_SPLASH
        // below, so the two always match after a load.
        AdsManager.MAX_TIME_AT_SPLASH =
            mFirebaseRemoteConfig.getLong("max_time_at_splash")
        Constants.linkDomain = mFirebaseRemoteConfig.getString("linkDomain")
        Constants.MAX_TIME_AT_SPLASH = mFirebaseRemoteConfig.getLong("max_time_at_splash")

        Constants.TimeFreeUnlockRewardInstallWallpaper =
            mFirebaseRemoteConfig.getLong("TimeFreeUnlockRewardInstallWallpaper")
                .toInt()
        Constants.TimeFreeUnlockRewardInstallIcon =
            mFirebaseRemoteConfig.getLong("TimeFreeUnlockRewardInstallIcon")
                .toInt()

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

        Constants.timesGoHomeToShowDialogExit =
            mFirebaseRemoteConfig.getLong("times_go_home_to_show_dialog_exit")
                .toInt()

        AdsManager.isShowLoadingAds =
            mFirebaseRemoteConfig.getBoolean("is_show_loading_ads")
        AdsManager.ruleInter = mFirebaseRemoteConfig.getLong("rule_inter").toInt()
        Constants.numberOfListRingtone =
            mFirebaseRemoteConfig.getLong("number_of_list_ringtone").toInt()
        Constants.numberOfListBackground =
            mFirebaseRemoteConfig.getLong("number_of_list_background").toInt()
        Constants.numberOfListCategory =
            mFirebaseRemoteConfig.getLong("number_of_list_category").toInt()
        Constants.options_show_rating =
            mFirebaseRemoteConfig.getLong("options_show_rating").toInt()

        Constants.is_show_choose_category_screen =
            mFirebaseRemoteConfig.getBoolean("is_show_choose_category_screen")

        AdsManager.isShowAllNativeAds =
            mFirebaseRemoteConfig.getBoolean("is_show_all_native_ads")
        AdsManager.isShowNativeChooseIconCall =
            mFirebaseRemoteConfig.getBoolean("is_show_native_choose_icon_call_screen")
        AdsManager.isShowNativeItemOurBackground =
            mFirebaseRemoteConfig.getBoolean("is_show_native_item_our_background")
        AdsManager.isShowNativeSelectRingtoneScreen =
            mFirebaseRemoteConfig.getBoolean("is_show_native_select_ringtone_screen")

        AdsManager.typeShowSplashAds =
            mFirebaseRemoteConfig.getLong("type_show_splash_ads").toInt()
        // Compared in NativeAdsLoader as count < max: a value of 0 makes 0 < 0 false, so native
        // views are hidden right after rendering.
        AdsManager.maxAdClickEventCountForOneSessionPerUser =
            mFirebaseRemoteConfig.getLong("max_ad_click_event_count_for_one_session_per_user")
                .toInt()
        Constants.isShowPreviewScreen =
            mFirebaseRemoteConfig.getBoolean("is_show_preview_screen")
        Constants.optionInstallThemeSuccessScreen =
            mFirebaseRemoteConfig.getLong("option_install_theme_success_screen")
                .toInt()
        Constants.optionSuccessScreenFromMyDesign =
            mFirebaseRemoteConfig.getLong("option_success_screen_from_my_design")
                .toInt()
        Constants.optionSuccessScreenFromCustomDIY =
            mFirebaseRemoteConfig.getLong("option_success_screen_from_custom_diy")
                .toInt()
        Constants.isShowTitleSuccessScreenBottom =
            mFirebaseRemoteConfig.getBoolean("is_show_title_success_screen_bottom")

        Constants.optionDialogRequestPermission =
            mFirebaseRemoteConfig.getLong("option_dialog_request_permission").toInt()

        // These version numbers are copied into ThemeData for the theme, category and ringtone
        // data.
        ThemeData.versionOfThemeData =
            mFirebaseRemoteConfig.getLong("version_of_theme_data").toInt()
        ThemeData.versionOfCategoryData =
            mFirebaseRemoteConfig.getLong("version_of_category_data").toInt()
        ThemeData.versionOfRingtoneData =
            mFirebaseRemoteConfig.getLong("version_of_ringtone_data").toInt()

        AdsManager.isShowPermissionNative =
            mFirebaseRemoteConfig.getBoolean("is_show_permission_native")

        Constants.isShowNewNativeForMetaMediation =
            mFirebaseRemoteConfig.getBoolean("is_show_new_native_for_meta_mediation")

        AdsManager.isShowHomeBanner = mFirebaseRemoteConfig.getBoolean("is_show_home_banner")

        AdsManager.ruleInterNavBar =
            mFirebaseRemoteConfig.getLong("rule_inter_nav_bar").toInt()

        AdsManager.isShowFullNativeAfterInterAds = mFirebaseRemoteConfig
            .getBoolean("is_show_full_native_after_inter_ads")

        Constants.isShowRamadanPremium =
            mFirebaseRemoteConfig.getBoolean("is_show_ramadan_premium")

        AdsManager.isShowSplashBanner =
            mFirebaseRemoteConfig.getBoolean("is_show_splash_banner")

        AdsManager.isShowItemThemeNative =
            mFirebaseRemoteConfig.getBoolean("is_show_item_theme_native")
        AdsManager.isShowPreviewThemeSetNative =
            mFirebaseRemoteConfig.getBoolean("is_show_preview_theme_set_native")
        AdsManager.isShowDIYNative =
            mFirebaseRemoteConfig.getBoolean("is_show_diy_native")

        Constants.isShowNewPreviewThemeScreen = mFirebaseRemoteConfig
            .getBoolean("is_show_new_preview_theme_screen")

        AdsManager.isShowIntroFullNative =
            mFirebaseRemoteConfig.getBoolean("is_show_intro_full_native")
        AdsManager.isShowIntro2 =
            mFirebaseRemoteConfig.getBoolean("is_show_intro_2")

        // The callback runs before isLoadedRemoteConfig is set, so any flag check inside it sees
        // false.
        onComplete()
        isLoadedRemoteConfig = true
    }
}
