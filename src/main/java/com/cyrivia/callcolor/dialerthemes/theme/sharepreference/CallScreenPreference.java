/*
 * Reads and writes call-screen settings in three private SharedPreferences files. CALL_SCREEN
 * holds image links and booleans by key, FLASH holds the flash switch and THEME holds the theme
 * switch. Every method fetches its file from the context on each call. Each setter writes with
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.cyrivia.callcolor.dialerthemes.theme.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

public class CallScreenPreference {
    private Context context;
    private static final String CALL_SCREEN = "CALL_SCREEN";
    private static final String FLASH = "FLASH";
    private static final String THEME = "THEME";
    private static final String CALL_FLASH_ON = "CALL_FLASH_ON";

    private static final String CALL_THEME_ON = "CALL_THEME_ON";
    /**
     * Each flash or theme method overwrites this field, so it refers to whichever of the two files
     * was used last.
     */
    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * getImage returns this when a key has no stored link, so callers can compare against it to
     * detect an unset image.
     */
    public static final String NORMAL_IMAGE_LINK = "abcxyz123123";

    public CallScreenPreference(Context context) {
        this.context = context;
    }

    public void putImage(String keyImage, String linkImage) {
        SharedPreferences preferences = context.getSharedPreferences(CALL_SCREEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(keyImage, linkImage);
        editor.apply();
    }

    public String getImage(String keyImage) {
        SharedPreferences preferences = context.getSharedPreferences(CALL_SCREEN, Context.MODE_PRIVATE);
        return preferences.getString(keyImage, NORMAL_IMAGE_LINK);
    }

    /**
     * This shares the CALL_SCREEN file with putImage. If one key is used for both a string and a
     * boolean, the later write replaces the earlier one, and reading the key with the wrong getter
     * throws ClassCastException.
     */
    public void putState(String keyImage, boolean linkImage) {
        SharedPreferences preferences = context.getSharedPreferences(CALL_SCREEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(keyImage, linkImage);
        editor.apply();
    }

    public boolean getState(String keyImage) {
        SharedPreferences preferences = context.getSharedPreferences(CALL_SCREEN, Context.MODE_PRIVATE);
        return preferences.getBoolean(keyImage, false);
    }

    public void setFlashScreenOn(boolean isKeep) {
        sharedPreferences = context.getSharedPreferences(FLASH, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putBoolean(CALL_FLASH_ON, isKeep);
        editor.apply();
    }

    /**
     * Both switches read as false until their setter has run.
     */
    public boolean getFlashScreenOn() {
        sharedPreferences = context.getSharedPreferences(FLASH, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(CALL_FLASH_ON, false);
    }

    public void setThemeScreenOn(boolean isKeep) {
        sharedPreferences = context.getSharedPreferences(THEME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putBoolean(CALL_THEME_ON, isKeep);
        editor.apply();
    }

    public boolean getThemeScreenOn() {
        sharedPreferences = context.getSharedPreferences(THEME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(CALL_THEME_ON, false);
    }

}
