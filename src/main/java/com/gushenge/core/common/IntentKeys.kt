/*
 * title and url are compile-time constants, typeKey and dataKey plain vals; instance and the key
 * functions return the same values.
 */
package com.gushenge.core.common

/** Names of the extras screens hand each other. */
object IntentKeys {
    val instance get() = this
    const val title = "title"
    const val url = "url"
    val typeKey = "type"
    val dataKey = "data"

    fun titleKey() = title
    fun urlKey() = url
    fun typeKey() = typeKey
}
