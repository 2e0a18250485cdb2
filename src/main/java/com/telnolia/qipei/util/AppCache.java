package com.telnolia.qipei.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnolia.qipei.MyApp;

/**
 * The app's key-value store: the signed-in user's company, rights and settings, and the sign-in
 * screen's choices, kept in SharedPreferences.
 */
public class AppCache {

    private static final String PREFS_NAME = "qipei_cache";

    private static SharedPreferences prefs() {
        return MyApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or "" when nothing is stored under the key.
     */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    /**
     * The stored flag, or false when nothing is stored under the key.
     */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void save(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Forgets everything stored, as on sign-out.
     */
    public static void clearAllData() {
        prefs().edit().clear().apply();
    }
}
