/*
 * A favorite category's display name paired with the drawable resource shown for it.
 */
package com.cyrivia.callcolor.models

import androidx.annotation.DrawableRes

data class FavoriteCategory(val cateName: String, @DrawableRes val image: Int)
