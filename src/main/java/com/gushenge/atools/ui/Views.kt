/*
 * Two views for layouts: an image view that keeps its picture's aspect ratio, and a TextView
 * subclass.
 */
package com.gushenge.atools.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

/** An image whose height follows its width (adjustViewBounds). */
class AutoHeightImage(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    init {
        // Runs after the ImageView constructor has read attrs, so it overrides an adjustViewBounds
        // value given in XML.
        adjustViewBounds = true
    }
}

/** A rounded button or badge with a text. */
class ArcButton(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
