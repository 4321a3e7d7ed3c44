package com.cyrivia.callcolor.models

/** An entry of the background lists: background number [index], the add tile, or a native ad. */
sealed class BackgroundItem {
    data class NormalItem(val index: Int) : BackgroundItem()
    object AddItem : BackgroundItem()
    object NativeAd : BackgroundItem()
}
