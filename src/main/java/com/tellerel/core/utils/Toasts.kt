/*
 * Uses the application context, so it can run without an Activity, and always shows for the short
 * duration.
 */
package com.tellerel.core.utils

import android.widget.Toast
import com.gushenge.core.AppContext

/** Shows [message] briefly, through the application context. */
fun toast(message: String) {
    Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show()
}
