package com.didi.tools.performance.hook.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

/**
 * Process-wide singleton wrapping one preferences file; call init before any read or write.
 */
class SpUtils private constructor() {

    /**
     * Changing this name points the class at a different file, so values stored earlier are no
     * longer read.
     */
    private val SHARED_PREFERENCE_NAME = "performance_tihook"
    private var mPref: SharedPreferences? = null
    /**
     * Both stay null until init runs; until then puts do nothing and getters return their
     * defaults.
     */
    private var mEditor: SharedPreferences.Editor? = null


    companion object {
        // 开关是否初始化的操作
        const val IS_INIT_SUCCESS = "is_init_success"
        // 开关是否检查启动
        const val IS_CHECK_START_ERROR = "is_check_start_error"
        // 是否上报过
        const val IS_REPORTED = "is_reported"
        // 是否上报过 Init 信息
        const val IS_INIT_REPORTED = "is_init_reported"
        // 开关是否开启启动成功的检查
        const val IS_START_SUCCESS = "is_start_success"
        const val IS_ALLOW_CHECK = "is_allow_check"
        // 控制 IoThread 开关
        const val IO_THREAD_ENABLE = "io_thread_enable"

        /**
         * Built once on first access under a lock.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SpUtils() }
    }

    fun init(context: Context) {
        mPref = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        // One editor is reused for every write, and each put calls apply(), which saves
        // asynchronously.
        mEditor = mPref?.edit()
    }

    fun putString(key: String?, value: String?) {
        // A null or empty value removes the key instead of storing it, so putString("k", "")
        // deletes k.
        if (!TextUtils.isEmpty(value)) mEditor?.putString(key, value)?.apply() else mEditor?.remove(key)?.apply()
    }

    /**
     * Changes made through the returned editor are saved only when the caller applies or commits
     * them.
     */
    fun getEditor(): SharedPreferences.Editor? {
        return mEditor
    }

    fun putBoolean(key: String?, value: Boolean) {
        mEditor?.putBoolean(key, value)?.apply()
    }

    fun clear() {
        mEditor?.clear()?.apply()
    }

    fun containsKey(key: String?): Boolean {
        // Unlike the getters, this throws a NullPointerException if init has not run.
        return mPref!!.contains(key)
    }

    fun getString(key: String?, defValue: String?): String? {
        return mPref?.getString(key, defValue) ?: defValue
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mPref?.getBoolean(key, defValue) ?: defValue
    }

    fun putInt(key: String?, value: Int) {
        mEditor?.putInt(key, value)?.apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        return mPref?.getInt(key, defValue) ?: defValue
    }

    fun putLong(key: String?, value: Long) {
        mEditor?.putLong(key, value)?.apply()
    }

    fun getLong(key: String?, defValue: Long): Long {
        return mPref?.getLong(key, defValue) ?: defValue
    }
}
