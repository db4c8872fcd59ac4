/*
 * Forwards to BindingAdapters.loadImage, so an empty url clears the view rather than loading.
 */
package com.tellerel.core.utils

import android.widget.ImageView
import com.tellerel.core.binding2.BindingAdapters

object ImageLoader {
    fun load(view: ImageView, url: String) = BindingAdapters.loadImage(view, url)

    fun loadImage(view: ImageView, url: String) = load(view, url)
}
