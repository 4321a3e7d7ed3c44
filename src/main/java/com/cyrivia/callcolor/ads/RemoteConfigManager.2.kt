package com.cyrivia.callcolor.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.utils.Constants

/**
 * Copies the values FirebaseRemoteConfig currently holds into static fields on AdsManager,
 * Constants and ThemeData. Any key with no value falls back to the Remote Config static defaults:
 * false for getBoolean and 0 for getLong. Being private, it can only be called from this file.
 */
private fun loadDataRemoteConfig(mFirebaseRemoteConfig: FirebaseRemoteConfig, onComplete: () -> Unit) {
    AdsManager.IsShowSplashAds =
        mFirebaseRemoteConfig.getBoolean("is_show_splash_ads")
    // The key "distance_time_show_same_ads" is stored in INSTANCE_TIME_SHOW_ADS. Renaming either
    // side must keep this key string unchanged.
    Constants.INSTANCE_TIME_SHOW_ADS =
        mFirebaseRemoteConfig.getLong("distance_time_show_same_ads")
    Constants.DISTANCE_TIME_SHOW_OTHER_ADS =
        mFirebaseRemoteConfig.getLong("distance_time_show_other_ads")

    AdsManager.IsShowBannerAds = mFirebaseRemoteConfig.getBoolean("is_show_banner_ads")
    AdsManager.IsShowInterAds =
        mFirebaseRemoteConfig.getBoolean("is_show_inter_ads")
    AdsManager.IsShowOpenAds = mFirebaseRemoteConfig.getBoolean("is_show_open_ads")
    AdsManager.IsShowNativeAds = mFirebaseRemoteConfig.getBoolean("is_show_native_ads")
    AdsManager.IsShowRewardAds =
        mFirebaseRemoteConfig.getBoolean("is_show_reward_ads")
    Constants.CURERENT_VERSION_CODE = mFirebaseRemoteConfig.getLong("current_version")
    Constants.MINIMUM_VERSION_CODE = mFirebaseRemoteConfig.getLong("minimum_version")

    // Long.toInt() keeps only the low 32 bits, so an out-of-range value wraps instead of clamping.
    // For example, 4294967297 becomes 1 and 2147483648 becomes -2147483648. The same holds for
    // every toInt() below.
    Constants.numberOfListCallThemes =
        mFirebaseRemoteConfig.getLong("numberOfListCallThemes")
            .toInt()
    // Remote Config keys are case-sensitive. These PascalCase keys must match the console exactly,
    // unlike the snake_case keys around them.
    AdsManager.IsShowNativeSetRingtoneAds =
        mFirebaseRemoteConfig.getBoolean("IsShowNativeSetRingtoneAds")
    AdsManager.IsShowNativeInstallWallpaper =
        mFirebaseRemoteConfig.getBoolean("IsShowNativeInstallWallpaper")
    AdsManager.IsShowNativeSetThemeSuccessDIYAds =
        mFirebaseRemoteConfig.getBoolean("IsShowNativeSetThemeSuccessDIYAds")
    AdsManager.IsShowNativeSetThemeSuccess =
        mFirebaseRemoteConfig.getBoolean("IsShowNativeSetThemeSuccess")
    AdsManager.IsShowNativeChooseAvatar =
        mFirebaseRemoteConfig.getBoolean("IsShowNativeChooseAvatar")
    AdsManager.IsShowNativeSetCallTheme =
        mFirebaseRemoteConfig.getBoolean("IsShowNativeSetCallTheme")
    AdsManager.IsShowNativeExitApp =
        mFirebaseRemoteConfig.getBoolean("IsShowNativeExitApp")
    AdsManager.IsShowNativeLanguageAds =
        mFirebaseRemoteConfig.getBoolean("IsShowNativeLanguageAds")

    // The same key feeds both AdsManager.MAX_TIME_AT_SPLASH and Constants.MAX_TIME_AT_SPLASH, so
    // the two always get the same value here.
    AdsManager.MAX_TIME_AT_SPLASH =
        mFirebaseRemoteConfig.getLong("max_time_at_splash")
    Constants.linkDomain = mFirebaseRemoteConfig.getString("linkDomain")
    Constants.MAX_TIME_AT_SPLASH = mFirebaseRemoteConfig.getLong("max_time_at_splash")

    Constants.timeFreeUnlockRewardInstallWallpaper =
        mFirebaseRemoteConfig.getLong("TimeFreeUnlockRewardInstallWallpaper")
            .toInt()
    Constants.timeFreeUnlockRewardInstallIcon =
        mFirebaseRemoteConfig.getLong("TimeFreeUnlockRewardInstallIcon")
            .toInt()

    AdsManager.IsShowInterByTime =
        mFirebaseRemoteConfig.getBoolean("is_show_inter_by_time")
    AdsManager.IsShowInterByClick =
        mFirebaseRemoteConfig.getBoolean("is_show_inter_by_click")

    AdsManager.numberOfClickButton =
        mFirebaseRemoteConfig.getLong("number_of_click_on_button").toInt()

    AdsManager.IsShowOpenSplashAds =
        mFirebaseRemoteConfig.getBoolean("is_show_open_splash_ad")
    AdsManager.IsShowInterSplashAds =
        mFirebaseRemoteConfig.getBoolean("is_show_inter_splash_ads")

    Constants.timesGoHomeToShowDialogExit =
        mFirebaseRemoteConfig.getLong("times_go_home_to_show_dialog_exit")
            .toInt()

    AdsManager.IsShowLoadingAds =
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

    AdsManager.IsShowAllNativeAds =
        mFirebaseRemoteConfig.getBoolean("is_show_all_native_ads")
    AdsManager.IsShowNativeChooseIconCall =
        mFirebaseRemoteConfig.getBoolean("is_show_native_choose_icon_call_screen")
    AdsManager.IsShowNativeItemOurBackground =
        mFirebaseRemoteConfig.getBoolean("is_show_native_item_our_background")
    AdsManager.IsShowNativeSelectRingtoneScreen =
        mFirebaseRemoteConfig.getBoolean("is_show_native_select_ringtone_screen")

    AdsManager.typeShowSplashAds =
        mFirebaseRemoteConfig.getLong("type_show_splash_ads").toInt()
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

    // These three versions are stored here as plain integers. Any comparison against them happens
    // wherever ThemeData reads them.
    ThemeData.versionOfThemeData =
        mFirebaseRemoteConfig.getLong("version_of_theme_data").toInt()
    ThemeData.versionOfCategoryData =
        mFirebaseRemoteConfig.getLong("version_of_category_data").toInt()
    ThemeData.versionOfRingtoneData =
        mFirebaseRemoteConfig.getLong("version_of_ringtone_data").toInt()

    AdsManager.IsShowPermissionNative =
        mFirebaseRemoteConfig.getBoolean("is_show_permission_native")

    Constants.isShowNewNativeForMetaMediation =
        mFirebaseRemoteConfig.getBoolean("is_show_new_native_for_meta_mediation")

    AdsManager.IsShowHomeBanner = mFirebaseRemoteConfig.getBoolean("is_show_home_banner")

    AdsManager.ruleInterNavBar =
        mFirebaseRemoteConfig.getLong("rule_inter_nav_bar").toInt()

    AdsManager.IsShowFullNativeAfterInterAds = mFirebaseRemoteConfig
        .getBoolean("is_show_full_native_after_inter_ads")

    Constants.isShowRamadanPremium =
        mFirebaseRemoteConfig.getBoolean("is_show_ramadan_premium")

    AdsManager.IsShowSplashBanner =
        mFirebaseRemoteConfig.getBoolean("is_show_splash_banner")

    AdsManager.IsShowItemThemeNative =
        mFirebaseRemoteConfig.getBoolean("is_show_item_theme_native")
    AdsManager.IsShowPreviewThemeSetNative =
        mFirebaseRemoteConfig.getBoolean("is_show_preview_theme_set_native")
    AdsManager.IsShowDIYNative =
        mFirebaseRemoteConfig.getBoolean("is_show_diy_native")

    Constants.isShowNewPreviewThemeScreen = mFirebaseRemoteConfig
        .getBoolean("is_show_new_preview_theme_screen")

    AdsManager.IsShowIntroFullNative =
        mFirebaseRemoteConfig.getBoolean("is_show_intro_full_native")
    AdsManager.IsShowIntro2 =
        mFirebaseRemoteConfig.getBoolean("is_show_intro_2")

    // The callback runs before loadedRemoteConfig is set, so code inside onComplete still sees it
    // as false. If onComplete throws, the flag is never set.
    onComplete()
    RemoteConfigManager.loadedRemoteConfig = true
}
