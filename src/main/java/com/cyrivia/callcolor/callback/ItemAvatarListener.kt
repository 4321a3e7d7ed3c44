/*
 * Callback for the add-avatar action or a chosen avatar's position and path.
 */
package com.cyrivia.callcolor.callback

interface ItemAvatarListener {
    fun onAddAvatarClick()
    fun onItemOurAvatarClick(position: Int, avatarPath: String)
}
