/*
 * Starts an activity of the given class with the pairs packed into the intent's extras by Anko's
 * extrasOf; start is the same call under another name.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.jetbrains.anko.extrasOf

object ActivityLauncher {
    fun startActivity(context: Context, target: Class<out Activity>, extras: Array<Pair<String, Any?>>) {
        context.startActivity(Intent(context, target).putExtras(extrasOf(extras)))
    }

    fun start(context: Context, target: Class<out Activity>, extras: Array<Pair<String, Any?>>) =
        startActivity(context, target, extras)
}
