/*
 * Two string encoders: an MD5 hex digest and Base64 without line breaks.
 */
package com.gushenge.core

import android.util.Base64
import java.security.MessageDigest

object SignUtils {
    /** The MD5 digest of [value], as 32 lower-case hex digits. */
    fun sign(value: String): String =
        MessageDigest.getInstance("MD5").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    /** [value] Base64-encoded for transport. */
    fun encrypt(value: String): String = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
}
