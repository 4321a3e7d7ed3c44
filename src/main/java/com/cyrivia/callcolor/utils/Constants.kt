/*
 * Holds values shared across the app: preference and extra keys, request codes for results and
 * permissions, intent action names, ad-format tags and theme-part type tags. The const vals are
 * inlined at compile time. The vars at the end are process-wide mutable settings, and the literals
 * written here are only their starting values. They are not persisted, so they return to these
 * defaults each time the process starts, and a write from any caller changes what every later
 * reader sees. SharePref uses several of these strings as its storage keys.
 */
package com.cyrivia.callcolor.utils

object Constants {
    const val OVERLAY_SETTING = "OVERLAY_SETTING"
    /**
     * Also the storage key behind SharePref.currentIdRingtoneInstall.
     */
    const val INSTALL_RINGTONE = "INSTALL_RINGTONE"
    const val FROM_HOME = "FROM_HOME"
    /**
     * Result and permission callbacks are matched on these codes. All request codes in this object
     * are currently distinct, and new ones should stay distinct.
     */
    const val REQUEST_CODE_GALLERY_BACKGROUND = 1001
    const val REQUEST_CODE_GALLERY_BACKGROUND_SEE_MORE = 1000
    const val REQUEST_CODE_GALLERY_AVATAR = 1002
    const val REQUEST_CODE_GALLERY_AVATAR_SEE_MORE = 1111
    const val CAMERA_REQUEST_CODE = 10002
    const val BACKGROUND = "BACKGROUND"
    const val AVATAR = "AVATAR"
    const val ACCEPT_BUTTON = "ACCEPT_BUTTON"
    const val DECLINE_BUTTON = "DECLINE_BUTTON"
    const val RINGTONE_SELECTED = "RINGTONE_SELECTED"
    const val RINGTONE_NAME = "RINGTONE_NAME"
    const val SCREEN = "SCREEN"
    const val VIDEO = "VIDEO"
    const val APP_NAME = "Phone Call Screen Theme 3D App"
    const val IS_OPENED_PERMISSION = "IS_OPENED_PERMISSION"
    const val IS_OPENED_LANGUAGE = "IS_OPENED_LANGUAGE"
    const val IS_OPENED_INTRO = "IS_OPENED_INTRO"
    const val IS_OPENED_CHOOSE_CATEGORY = "IS_OPENED_CHOOSE_CATEGORY"
    const val KEY_IS_RATING = "isRating"
    const val ID = "ID"
    const val KEY_LANG = "keylang"
    const val IS_SET_LANG = "isSetLang"
    const val CONTACT_CAMERA_STORAGE_PERMISSION_REQUEST_CODE = 10044
    const val KEY_FLASH = "flash"
    const val KEY_VIBRATE = "vibrate"
    const val DISABLE_PROXIMITY_SENSOR = "disable_proximity_sensor"
    const val DISABLE_SWIPE_TO_ANSWER = "disable_swipe_to_answer"
    const val CALL_BUTTON_POSITION = "CALL_BUTTON_POSITION"
    const val SWIPE_GUIDE = "SWIPE_GUIDE"
    const val DIALPAD_BEEPS = "dialpad_beeps"
    const val ALWAYS_SHOW_FULLSCREEN = "always_show_fullscreen"
    /**
     * Kept as a Long so it can go straight to APIs that take a millisecond duration.
     */
    const val DIALPAD_TONE_LENGTH_MS = 150L
    const val REQUEST_MODIFY_SYSTEM_SETTINGS = 123123
    /**
     * These action names are prefixed with the package name, so receivers that match on them do
     * not clash with other apps' actions.
     */
    const val DECLINE_CALL = "com.cyrivia.callcolor.action.decline_call"
    const val ACCEPT_CALL = "com.cyrivia.callcolor.action.accept_call"
    const val THEME_ID = "THEME_ID"
    const val LANGUAGE_FLAGS = "LANGUAGE_FLAGS"
    const val SETTING_FLAGS = "SETTING_FLAGS"
    /**
     * These keys back SharePref's currentIdRingtoneCustom property and its four currentVersionOf
     * properties.
     */
    const val RINGTONE_CUSTOM_INDEX = "RINGTONE_CUSTOM_INDEX"
    const val VERSION_THEME_DATA = "VERSION_THEME_DATA"
    const val VERSION_CATEGORY_DATA = "VERSION_CATEGORY_DATA"
    const val VERSION_RINGTONE_DATA = "VERSION_RINGTONE_DATA"
    const val VERSION_WALLPAPER_DATA = "VERSION_WALLPAPER_DATA"
    const val SORT_CATEGORY = "SORT_CATEGORY"
    /**
     * Storage key for SharePref.timesUnlockWallpaper.
     */
    const val NumberTimeHasUnlockFree = "NumberTimeHasUnlockFree"

    // Ad config
    const val SPLASH_ADS = "SPLASH_ADS"
    /**
     * These ad-format tags are lowercase strings, unlike the integer TYPE_ADS_* tags further down.
     */
    const val INTER = "inter"
    const val REWARD = "reward"
    const val REWARD_INTER = "reward_inter"
    const val OPEN = "open"
    const val NATIVE = "native"
    const val NATIVE_FULL = "native_full"
    const val BANNER = "banner"
    const val COLLAPSIBLE_BANNER = "collapsible_banner"

    /**
     * Type tags for theme parts. Their values differ from the uppercase keys above, so
     * typeBackground is "bgtheme" while BACKGROUND is "BACKGROUND", and the two sets cannot be
     * swapped.
     */
    const val typeAcceptButton = "icAccept"
    const val typeDeclineButton = "icDecline"
    const val typeBackground = "bgtheme"
    const val typeAvatar = "avatar"
    const val typeTheme = "theme"
    const val typeVideo = "video"

    const val NEW_USE_BENEFITS = "NEW_USE_BENEFITS"
    /**
     * The class name is kept as a string, so no compile-time reference to that class is needed.
     */
    const val META_ADAPTER_CLASSNAME = "com.google.ads.mediation.meta.MetaAdapter"
    const val FIRST_INSTALL_THEME = "FIRST_INSTALL_THEME"
    const val PREMIUM_INSTALL = "PREMIUM_INSTALL"

    // Notification Constant
    const val REQUEST_CODE = "REQUEST_CODE"
    const val FIRST_DAY_LAUNCH = "FIRST_DAY_LAUNCH"
    const val NOTIFICATION_CLICK = "NOTIFICATION_CLICK"
    const val OPEN_RATING = "OPEN_RATING"
    const val POST_NOTIFICATION_PERMISSION_REQUEST_CODE = 10045
    const val email_feedback = "feedback@company.example"

    /**
     * Integer tags for ad kinds, separate from the string format tags above.
     */
    const val TYPE_ADS_OPEN = 0
    const val TYPE_ADS_INTER = 1

    /**
     * These flags live only in memory, so they are false again on every launch.
     */
    var isShowedPremiumDialog = false

    var is_show_choose_category_screen: Boolean = false

    /**
     * These are vars so they can be overwritten at runtime, and the numbers here are only starting
     * values.
     */
    var DISTANCE_TIME_SHOW_SAME_ADS = 5L

    var DISTANCE_TIME_SHOW_OTHER_ADS = 5L

    /**
     * By default the current and minimum version codes are equal.
     */
    var CURERENT_VERSION_CODE = 13L

    var MINIMUM_VERSION_CODE = 13L

    var TimeFreeUnlockRewardInstallWallpaper = 3

    var TimeFreeUnlockRewardInstallIcon = 2

    var MAX_TIME_AT_SPLASH = 6000L

    var linkDomain = "https://calltheme.example/"

    /**
     * These are default list sizes that any code assigning them at runtime can replace.
     */
    var numberOfListCallThemes = 136

    var timesGoHomeToShowDialogExit = 1

    /**
     * SharePref.timesGoHome uses this string as its key.
     */
    var TimeToShowDialogExit = "TimeToShowDialogExit"

    var numberOfListRingtone = 18

    var numberOfListBackground = 82

    var numberOfListCategory = 15

    /**
     * The option values are integer selectors, and what each number means is decided by the code
     * that reads them.
     */
    var options_show_rating = 3

    var isShowPreviewScreen = true

    var optionInstallThemeSuccessScreen = 2

    var optionSuccessScreenFromMyDesign = 2

    var optionSuccessScreenFromCustomDIY = 1

    var isShowTitleSuccessScreenBottom = true

    var optionDialogRequestPermission = 1

    var isShowNewNativeForMetaMediation = true

    var isShowRamadanPremium = true

    var isShowNewPreviewThemeScreen = true
}
