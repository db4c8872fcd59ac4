/*
 * Unix time in whole seconds; the division truncates, so 1999 ms gives 1.
 */
package com.gushenge.atools.utils.time

object TimeUtils {
    /** The current time in seconds, as the signed requests send it. */
    fun getTime(): Long = System.currentTimeMillis() / 1000
}
