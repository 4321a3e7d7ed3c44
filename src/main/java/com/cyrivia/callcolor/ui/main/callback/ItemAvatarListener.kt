/*
 * Callback for a clicked avatar; FragmentDiyTheme treats position 0 as picking an image.
 */
package com.cyrivia.callcolor.ui.main.callback

interface ItemAvatarListener {
    fun OnItemAvatarClick(position: Int)
}
