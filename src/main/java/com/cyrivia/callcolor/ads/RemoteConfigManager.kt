package com.cyrivia.callcolor.ads

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyrivia.callcolor.R

object RemoteConfigManager {
    var isLoadedRemoteConfig = false

    fun fetchAndActivateFirebaseRemoteConfig(
        activity: Activity,
        onComplete: () -> Unit = {}
    ) {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With a 10 second minimum, fetchAndActivate goes back to the server once 10 seconds have
        // passed, instead of reusing the cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Fetch the latest remote config values
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity) {
                    loadDataRemoteConfig(mFirebaseRemoteConfig, onComplete)
                }
    }
}
