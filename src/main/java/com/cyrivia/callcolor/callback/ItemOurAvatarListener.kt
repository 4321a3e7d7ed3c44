/*
 * Callback for a click on an avatar item, given its list position.
 */
package com.cyrivia.callcolor.callback

interface ItemOurAvatarListener {
    fun OnItemOurAvatarClick(position: Int)
}
