/*
 * Retrofit endpoint that returns call themes as an array of CallTheme.
 */
package com.cyrivia.callcolor.retrofit

import com.cyrivia.callcolor.data.model.CallTheme
import retrofit2.Call
import retrofit2.http.GET

interface ApiService {
    @GET("/app/calltheme/calltheme.json")
    fun getCallThemes(): Call<Array<CallTheme>>
}
