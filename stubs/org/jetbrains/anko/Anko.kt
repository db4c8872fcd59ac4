// Stand-in for the Anko helpers (the library is not served by a registry): starting an
// activity with extras, and a TextView's text colour by resource.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.io.Serializable

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).putExtras(extrasOf(params)))

fun extrasOf(params: Array<out Pair<String, Any?>>): Bundle = Bundle().apply {
    for ((key, value) in params) {
        when (value) {
            null -> putSerializable(key, null)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has an unsupported type ${value.javaClass.name}")
        }
    }
}

/**
 * Reading it throws here as in Anko, though Anko's error is an AnkoException.
 */
var TextView.textColorResource: Int
    get() = throw UnsupportedOperationException("textColorResource can only be set")
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))
