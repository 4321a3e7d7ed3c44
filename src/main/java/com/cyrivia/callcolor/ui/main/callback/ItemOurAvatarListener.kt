/*
 * Declares one callback that receives the position of a clicked avatar item.
 */
package com.cyrivia.callcolor.ui.main.callback

interface ItemOurAvatarListener {
    fun OnItemOurAvatarClick(position: Int)
}
