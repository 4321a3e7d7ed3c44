/*
 * Gson model of the catalogue response. It holds the ringtone_album and wallpaper arrays, and each
 * one is null when it is absent from the JSON.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RingtonWallpaperResponse(
    @SerializedName("ringtone_album")
    @Expose
    val ringtoneAlbum: ArrayList<RingtoneAlbum>? = null,
    @SerializedName("wallpaper")
    @Expose
    val wallpaper: ArrayList<Wallpaper>? = null)
