// Stand-in for Simple-Commons' BaseConfig (com.simplemobiletools.commons.helpers), not served
// here: the shared preferences that app settings classes build on.
package com.simplemobiletools.commons.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class BaseConfig {
    private final SharedPreferences prefs;

    public BaseConfig(Context context) {
        prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }
}
