/*
 * Retrofit endpoint that returns the default category names as a string array.
 */
package com.cyrivia.callcolor.retrofit

import retrofit2.Call
import retrofit2.http.GET

interface ApiServiceCategory {
    @GET("/app/calltheme/category.json")
    fun getCategoriesDefault(): Call<Array<String>>
}
