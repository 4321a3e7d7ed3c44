/*
 * Holds one wallpaper album parsed by Gson: its name, album photo and photo list, mapped from
 * snake_case JSON keys.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Wallpaper(
    @SerializedName("name_wallpaper")
    @Expose
    val nameWallpaper: String? = null,
    @SerializedName("photo_wallpaper_album")
    @Expose
    val photoWallpaperAlbum: String? = null,
    @SerializedName("photo")
    @Expose
    val photo: ArrayList<Photo>? = null
)
