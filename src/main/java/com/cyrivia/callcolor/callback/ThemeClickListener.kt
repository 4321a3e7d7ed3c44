/*
 * Callback for a click on a theme, passing the CallTheme and its position.
 */
package com.cyrivia.callcolor.callback

import com.cyrivia.callcolor.data.model.CallTheme

interface ThemeClickListener {
    fun onThemeClick(callTheme: CallTheme, position: Int)
}
