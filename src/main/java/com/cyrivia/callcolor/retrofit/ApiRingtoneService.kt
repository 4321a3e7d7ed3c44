/*
 * Retrofit endpoint that returns the ringtone list as a JSON array of Ringtone objects.
 */
package com.cyrivia.callcolor.retrofit

import com.cyrivia.callcolor.data.model.Ringtone
import retrofit2.Call
import retrofit2.http.GET

interface ApiRingtoneService {
    @GET("/app/calltheme/ringtonejson.json")
    fun getRingtone(): Call<Array<Ringtone>>
}
