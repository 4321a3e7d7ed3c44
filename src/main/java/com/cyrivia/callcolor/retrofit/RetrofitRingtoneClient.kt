/*
 * Lazily creates one ApiRingtoneService with its own Retrofit instance on Constants.linkDomain and
 * reuses it on every later call.
 */
package com.cyrivia.callcolor.retrofit

import com.google.gson.GsonBuilder
import com.cyrivia.callcolor.utils.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitRingtoneClient {
    companion object {
        private var instance: ApiRingtoneService? = null
        fun getInstance(): ApiRingtoneService{
            if (instance == null) {
                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                // Retrofit.Builder.baseUrl throws if Constants.linkDomain is not a valid HTTP URL
                // or if its path does not end in a slash.
                instance = Retrofit.Builder()
                    .baseUrl(Constants.linkDomain)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiRingtoneService::class.java)
            }
            return instance!!
        }
    }
}
