package com.cyrivia.callcolor.ads

import android.app.Application

/** The app: keeps itself and the one AppOpenManager where the rest of the code finds them. */
class MyApplication : Application() {
    companion object {
        lateinit var instance: MyApplication
        lateinit var appOpenManager: AppOpenManager

        fun isAppOpenManagerInitialized() = ::appOpenManager.isInitialized
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appOpenManager = AppOpenManager(this)
    }
}
