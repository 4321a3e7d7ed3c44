/*
 * Callback that hands over the whole clicked CallTheme instead of a position.
 */
package com.cyrivia.callcolor.ui.main.callback

import com.cyrivia.callcolor.data.model.CallTheme

interface ThemeClickListener {
    fun OnThemeClick(callTheme: CallTheme)

}
