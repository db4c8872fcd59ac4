/*
 * Status-bar helpers for an activity's window: a white or a transparent bar with light or dark
 * icons, and the bar's height in pixels.
 */
package com.gushenge.atools.util

import android.app.Activity
import android.graphics.Color
import android.view.View

object ScreenUtils {
    /** A white status bar; dark icons on it when darkIcons. */
    fun setStatusBar(activity: Activity, darkIcons: Boolean) {
        activity.window.statusBarColor = Color.WHITE
        // Assigns the whole flag set, so flags set before, such as the fullscreen layout ones, are
        // cleared; 0 leaves light icons.
        activity.window.decorView.systemUiVisibility = if (darkIcons) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }

    /** Content drawn under a transparent status bar; dark icons on it when darkIcons. */
    fun setTransparentStatusBar(activity: Activity, darkIcons: Boolean) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or (if (darkIcons) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0)
    }

    fun getStatusBarHeight(activity: Activity): Int {
        // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to
        // 0.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
