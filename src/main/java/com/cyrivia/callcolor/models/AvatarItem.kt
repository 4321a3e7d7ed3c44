package com.cyrivia.callcolor.models

/** An entry of the avatar lists: an avatar by its path, or the tile that adds one from the gallery. */
sealed class AvatarItem {
    data class NormalItem(val path: String) : AvatarItem()
    object AddItem : AvatarItem()
}
