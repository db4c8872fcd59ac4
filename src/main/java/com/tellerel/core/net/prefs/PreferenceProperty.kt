/*
 * Property delegate that picks the SharedPreferences getter and putter by runtime type: Boolean
 * for a Boolean default or value, String for anything else. T must therefore be one of the two.
 */
package com.tellerel.core.net.prefs

import android.content.Context
import com.gushenge.core.AppContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A String or Boolean setting kept under [key] in the application's SharedPreferences. */
class PreferenceProperty<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {
    private val prefs get() = AppContext.context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        else -> prefs.getString(key, default as String)
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The inner apply is Kotlin's scope function filling the editor; the outer one is
        // Editor.apply, which writes without blocking.
        prefs.edit().apply {
            if (value is Boolean) putBoolean(key, value) else putString(key, value as String)
        }.apply()
    }
}
