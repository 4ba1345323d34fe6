/*
 * Thin static wrapper over a single SharedPreferences file named payment, opened in private mode.
 * Each method opens the file on first use with whatever Context it receives and caches the handle
 * in a static field, so later calls reuse that handle whatever Context they pass. Setters write
 * through apply. Getters return the given default when the key is absent.
 */
package com.kf.universal.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PreferenceStore {
    private static String prefsName = "payment";
    /**
     * Shared by all methods and null until the first call from any of them.
     */
    private static SharedPreferences prefs;

    public static void setStringSet(Context context, String key, Set<String> value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure, so a read right after this sees the new set.
        prefs.edit().putStringSet(key, value).apply();
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> defValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        // Under the SharedPreferences contract the returned set must not be modified; copy it
        // before changing it.
        return prefs.getStringSet(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        prefs.edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        // Throws ClassCastException if the key holds a value that is not an int; the other typed
        // getters behave the same way for their types.
        return prefs.getInt(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return prefs.getBoolean(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        prefs.edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return prefs.getString(key, defValue);
    }

    public static void remove(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        // Removing a key that is absent leaves the file unchanged.
        prefs.edit().remove(key).apply();
    }
}
