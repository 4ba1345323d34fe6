/*
 * Process-wide wrapper over one private SharedPreferences file that holds the scheme job id,
 * version strings and upload flag. Every write goes through a single shared editor and is
 * committed synchronously before the method returns, while reads go straight to the preferences
 * object.
 */
package com.didi.tools.performance.scheme.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SchemePrefs {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile SchemePrefs instance = null;

    private Context context;

    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    public final static String PREFS_NAME = "performance_scheme";

    public final static String JOB_ID_KEY = "job_id";
    public final static String APP_VERSION_KEY = "app_version";
    public final static String BUILD_VERSION_KEY = "build_version";
    public final static String ENABLE_UPLOAD_FLAG_KEY = "enable_upload_flag";

    private SchemePrefs(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Only the context from the first call is used. Later calls return the same instance whatever
     * context they pass.
     */
    public static SchemePrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SchemePrefs.class) {
                if (instance == null) {
                    instance = new SchemePrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty value deletes the key instead of storing "", so reads then return the
     * caller's default.
     */
    public void putString(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    /**
     * 清空所有
     */
    public void clear() {
        editor.clear();
        commit();
    }

    /**
     * commit writes to disk synchronously on the calling thread. The shared editor is reused, so
     * each commit also flushes any pending edits made through it.
     */
    private void commit() {
        editor.commit();
    }

    /**
     * 是否包含key值
     */
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
