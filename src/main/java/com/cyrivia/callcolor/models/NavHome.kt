package com.cyrivia.callcolor.models

/** The home screen's tabs, in page order. */
enum class NavHome {
    THEMES,
    DIY,
    MINE,
    RINGTONES
}
