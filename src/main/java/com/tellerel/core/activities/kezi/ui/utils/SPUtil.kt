/*
 * Reads and writes Long values in the "sp_util" preferences file.
 */
package com.tellerel.core.activities.kezi.ui.utils

import android.content.Context

object SPUtil {
    private fun prefs(context: Context) = context.getSharedPreferences("sp_util", Context.MODE_PRIVATE)

    /**
     * Returns the stored Long boxed as Any, or default when the key is absent.
     */
    @JvmStatic
    fun get(context: Context, key: String, default: Long): Any = prefs(context).getLong(key, default)

    @JvmStatic
    fun put(context: Context, key: String, value: Long) = prefs(context).edit().putLong(key, value).apply()
}
