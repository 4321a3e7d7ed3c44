/*
 * Retrofit endpoint that fetches the combined ringtone and wallpaper JSON catalogue.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import retrofit2.Call
import retrofit2.http.GET

interface ApiService {
    @GET("ringtone/ringtoneandwallpaper.json")
    fun getRingtoneWallpaper(): Call<RingtonWallpaperResponse>
}
