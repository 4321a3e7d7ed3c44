/*
 * Lists two targets a caller can choose between: home screen or lock screen.
 */
package com.cyrivia.callcolor.ui.wallpaper2

enum class SetMode{
    HomeScreen, LockScreen
}
