/*
 * Lazily creates one ApiService for the call theme JSON and hands that same object to every later
 * caller in the process.
 */
package com.cyrivia.callcolor.retrofit

import com.google.gson.GsonBuilder
import com.cyrivia.callcolor.utils.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    companion object {
        private var instance: ApiService? = null
        fun getInstance(): ApiService{
            if (instance == null) {
                // Lenient Gson accepts JSON that strict parsing would reject, such as unquoted
                // names or single-quoted strings.
                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                instance = Retrofit.Builder()
                    .baseUrl(Constants.linkDomain)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiService::class.java)
            }
            return instance!!
        }
    }
}
