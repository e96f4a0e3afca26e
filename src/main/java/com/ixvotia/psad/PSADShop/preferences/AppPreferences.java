/*
 * Reads and writes strings in one private SharedPreferences file; each getAppPreferences call
 * gives a new wrapper over that same file.
 */
package com.ixvotia.psad.PSADShop.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, kept in its SharedPreferences.
 */
public class AppPreferences {

    private static final String PREFS_NAME = "PSADShopPreferences";
    private final SharedPreferences mPrefs;

    private AppPreferences(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static AppPreferences getAppPreferences(Context context) {
        return new AppPreferences(context);
    }

    public String getStringValue(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public void putStringValue(String key, String value) {
        // apply() saves to disk in the background, but getString sees the new value at once.
        mPrefs.edit().putString(key, value).apply();
    }
}
