/*
 * Gathers app-wide values in one singleton: string keys (SharePref uses APP_NAME as its
 * preferences file name and LIST_ICON and LANGUAGE_FLAGS as keys), type tags, integer request
 * codes, and adjustable counts and intervals. Each const val is fixed at compile time and copied
 * into the code that uses it. Each var is mutable state held by the single object, so a
 * reassignment anywhere is seen by every later reader.
 */
package com.cyrivia.callcolor.utils

object Constant {

    const val APP_NAME = "Phone Call Screen Theme 3D App"

    const val FORBIDDEN_PHONE_CALL_NUMBER = "0100000000"

    /**
     * This is a Long var, not a const, so other code can replace the default of 6000 at runtime,
     * and readers get the last assigned value.
     */
    var MAX_TIME_AT_SPLASH = 6000L

    const val KEY_FLAG = "KEY_FLAG"

    const val NumberTimeHasUnlockFree = "NumberTimeHasUnlockFree"

    const val SPLASH_ADS = "SPLASH_ADS"
    const val IS_OPENED_INTRO = "IS_OPENED_INTRO"
    const val LIST_ICON = "LIST_ICON"

    const val SCREEN = "SCREEN"
    const val IS_OPENED_LANGUAGE = "IS_OPENED_LANGUAGE"
    const val ID = "ID"
    const val THEME_ID = "THEME_ID"
    const val IS_OPENED_CHOOSE_CATEGORY = "IS_OPENED_CHOOSE_CATEGORY"
    const val IS_OPENED_PERMISSION = "IS_OPENED_PERMISSION"
    const val OPEN_RATING = "OPEN_RATING"
    const val GO_TO_CUSTOM_THEME = "GO_TO_CUSTOM_THEME"
    const val VERSION_CATEGORY_DATA = "VERSION_CATEGORY_DATA"
    const val VERSION_THEME_DATA = "VERSION_THEME_DATA"
    const val VERSION_WALLPAPER_DATA = "VERSION_WALLPAPER_DATA"
    const val VERSION_RINGTONE_DATA = "VERSION_RINGTONE_DATA"
    const val BACKGROUND = "BACKGROUND"
    const val VIDEO = "VIDEO"
    const val AVATAR = "AVATAR"
    const val CATEGORY = "CATEGORY"
    const val CUSTOM_DIY = "CUSTOM_DIY"
    const val ACCEPT_BUTTON = "ACCEPT_BUTTON"
    const val DECLINE_BUTTON = "DECLINE_BUTTON"
    const val INSTALL_RINGTONE = "INSTALL_RINGTONE"
    const val RINGTONE_CUSTOM_INDEX = "RINGTONE_CUSTOM_INDEX"
    const val CALL_BUTTON_POSITION = "CALL_BUTTON_POSITION"
    const val LANGUAGE_FLAGS = "LANGUAGE_FLAGS"
    const val RINGTONESELECTED = "RINGTONESELECTED"
    const val POSITION = "POSITION"
    const val FROM_HOME = "FROM_HOME"
    /**
     * These lower-case tags are separate from the upper-case keys above, so a tag and a key with a
     * similar name never compare equal; for example, typeVideo is "video" but VIDEO is "VIDEO".
     */
    const val typeBackground = "bgtheme"
    const val typeVideo = "video"
    const val typeAvatar = "avatar"
    const val typeTheme = "theme"
    const val typeAcceptButton = "icAccept"
    const val typeDeclineButton = "icDecline"

    var TimeFreeUnlockRewardInstallWallpaper =
        3
    var TimeFreeUnlockRewardInstallIcon =
        2

    /**
     * This is a string key, unlike the integer request codes below; those codes (123123, 1000,
     * 1001, 1002, 1111, 2222, 1004, 10044) all differ, so a result handler can tell them apart by
     * value.
     */
    const val REQUEST_CODE = "REQUEST_CODE"

    const val REQUEST_MODIFY_SYSTEM_SETTINGS = 123123

    //Using for reward ads
    const val REWARD = "reward"
    const val REWARD_INTER = "reward_inter"

    //Using for choose another background
    const val REQUEST_CODE_GALLERY_BACKGROUND = 1001
    const val REQUEST_CODE_GALLERY_AVATAR = 1002
    const val REQUEST_CODE_GALLERY_BACKGROUND_SEE_MORE = 1000
    const val REQUEST_CODE_GALLERY_AVATAR_SEE_MORE = 1111
    const val REQUEST_CODE_GALLERY_ICON_SEE_MORE = 2222

    // Request permission
    const val CONTACT_CAMERA_STORAGE_PERMISSION_REQUEST_CODE = 10044
    var DISTANCE_TIME_SHOW_SAME_ADS: Long = 5L
    var DISTANCE_TIME_SHOW_OTHER_ADS: Long = 5L
    var DISTANCE_MENU_ADS: Long = 45L

    /**
     * Both default to 13 and are var, so either can be reassigned independently at runtime.
     */
    var CURERENT_VERSION_CODE: Long = 13
    var MINIMUM_VERSION_CODE: Long = 13

    var linkDomain = "https://themes.example/"

    // Number item list có
    var numberOfListCallThemes =
        136
    var numberOfListRingtone =
        18
    var numberOfListBackground =
        82
    var numberOfListCategory =
        15
    var TimesGoHomeToShowDialogExit = 1
    /**
     * It is named like a key and holds its own name as text, but it is a var, so unlike the const
     * keys it can be reassigned.
     */
    var TimeToShowDialogExit = "TimeToShowDialogExit"
    var options_show_rating = 3
    var isShowPreviewScreen = true
    var optionCustomDIYThemeScreen =
        2
    var optionInstallThemeSuccessScreen = 2
    var optionSuccessScreenFromMyDesign = 2
    var optionSuccessScreenFromCustomDIY = 1
    var isShowTitleSuccessScreenBottom = true
    var optionDialogRequestPermission =
        1
    const val REQUEST_CODE_RINGTONE = 1004

    /// Data Theme, ringtone, category version
    var VersionOfThemeData : Int = 1
    var VersionOfRingtoneData : Int = 1
    var VersionOfCategoryData : Int = 1

    // inter
    const val NATIVE = "native"
    const val OPEN = "open"
    const val INTER = "inter"
    const val BANNER = "banner"
    const val COLLAPSIBLE_BANNER = "collapsible_banner"
    const val KEY_IS_RATING = "isRating"
    const val TYPE_ADS_OPEN = 0
    const val TYPE_ADS_INTER = 1

    const val KEY_LANG = "keylang"
    const val IS_SET_LANG = "isSetLang"

    // setting
    const val KEY_VIBRATE = "vibrate"
    const val KEY_FLASH = "flash"
    const val SWIPE_GUIDE = "SWIPE_GUIDE"

    const val email_feedback = "feedback@mail.example"


    // calltheme
    var is_show_choose_category_screen = false


    /**
     * This prefix is private, so action strings are only reachable through ACCEPT_CALL and
     * DECLINE_CALL; joining const strings gives a compile-time constant, which lets those two be
     * const too.
     */
    private const val PATH = "com.cyrivia.callcolor.action."
    /**
     * Expands to "com.cyrivia.callcolor.action.accept_call"; DECLINE_CALL follows the same pattern.
     */
    const val ACCEPT_CALL = PATH + "accept_call"
    const val DECLINE_CALL = PATH + "decline_call"

    // preferences
    const val DIALPAD_TONE_LENGTH_MS = 150L
    const val ALWAYS_SHOW_FULLSCREEN = "always_show_fullscreen"
    const val DISABLE_PROXIMITY_SENSOR = "disable_proximity_sensor"
    const val DISABLE_SWIPE_TO_ANSWER = "disable_swipe_to_answer"

    /**
     * This is the "tel:" URI scheme prefix; putting it before a phone number gives a tel URI
     * string.
     */
    const val TEL_PREFIX = "tel:"
    const val DIALPAD_BEEPS = "dialpad_beeps"
}
