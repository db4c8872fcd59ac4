/*
 * Sets all four paddings of a view, in pixels, in one call.
 */
package com.gushenge.atools.util

import android.view.View

object ViewPaddingUtils {
    fun setPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        view.setPadding(left, top, right, bottom)
    }
}
