/*
 * Process-wide holder of the application context.
 */
package com.gushenge.core

import android.annotation.SuppressLint
import android.content.Context

/** The application context, for code that has no context of its own; the Application sets it. */
@SuppressLint("StaticFieldLeak")
object AppContext {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        // Keeps only applicationContext, so passing an activity does not hold that activity;
        // reading context before init throws.
        this.context = context.applicationContext
    }
}
