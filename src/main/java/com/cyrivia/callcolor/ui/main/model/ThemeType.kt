/*
 * Defines two constants, THEME and AD, used as a type tag.
 */
package com.cyrivia.callcolor.ui.main.model

enum class ThemeType {
    THEME,
    AD
}
