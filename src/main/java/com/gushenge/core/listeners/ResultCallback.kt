/*
 * Has one method, so a lambda or a method reference such as l::onResult fits it.
 */
package com.gushenge.core.listeners

/** Receives the parsed reply of a request. */
fun interface ResultCallback {
    fun onResult(result: Any)
}
