package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The title bar of a screen: shows the title given with setText. */
class TitleView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

/** The download button of the update dialog: shows its label or progress text. */
class AnimDownloadProgressButton(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
