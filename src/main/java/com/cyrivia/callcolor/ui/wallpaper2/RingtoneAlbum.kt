/*
 * Describes an album that Gson fills from JSON: its name, photo and list of ringtones, any of
 * which may be null.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RingtoneAlbum(
    @SerializedName("name_ringtone_album")
    val nameRingtoneAlbum:String? = null,
    @Expose
    @SerializedName("photo_album")
    val photoAlbum:String? = null,
    @Expose
    @SerializedName("ringtone")
    val ringtone: ArrayList<Ringtone>? = null
)
