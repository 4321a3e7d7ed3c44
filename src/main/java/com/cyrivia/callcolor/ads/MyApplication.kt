package com.cyrivia.callcolor.ads

import android.app.Application

/**
 * The app: keeps itself where the rest of the code finds it. (The one AppOpenManager joins here
 * once AppOpenManager compiles: `lateinit var appOpenManager`, `isAppOpenManagerInitialized()`
 * and `appOpenManager = AppOpenManager(this)` in onCreate.)
 */
class MyApplication : Application() {
    companion object {
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
