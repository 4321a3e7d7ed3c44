/*
 * Typed Boolean settings kept in the preferences that BaseConfig provides. Each getter reads its
 * key with a fixed default. Each setter writes the key back through apply(), which does not block
 * the caller. All defaults are false except dialPadBeeps.
 */
package com.cyrivia.callcolor.extensions

import android.content.Context
import com.simplemobiletools.commons.helpers.BaseConfig

class Config(context: Context) : BaseConfig(context) {
    companion object {
        /**
         * Returns a new wrapper on every call, so no instance is cached here.
         */
        fun newInstance(context: Context) = Config(context)
    }

    var disableProximitySensor: Boolean
        get() = prefs.getBoolean("disable_proximity_sensor", false)
        set(disableProximitySensor) = prefs.edit()
            .putBoolean("disable_proximity_sensor", disableProximitySensor).apply()

    var disableSwipeToAnswer: Boolean
        get() = prefs.getBoolean("disable_swipe_to_answer", false)
        set(disableSwipeToAnswer) = prefs.edit()
            .putBoolean("disable_swipe_to_answer", disableSwipeToAnswer).apply()

    /**
     * Because the default is true, beeps stay on until the user turns them off.
     */
    var dialPadBeeps: Boolean
        get() = prefs.getBoolean("dialpad_beeps", true)
        set(dialPadBeeps) = prefs.edit().putBoolean("dialpad_beeps", dialPadBeeps).apply()

    var alwaysShowFullscreen: Boolean
        get() = prefs.getBoolean("always_show_fullscreen", false)
        set(alwaysShowFullscreen) = prefs.edit()
            .putBoolean("always_show_fullscreen", alwaysShowFullscreen).apply()


}
