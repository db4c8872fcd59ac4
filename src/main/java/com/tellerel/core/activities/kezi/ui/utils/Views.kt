package com.tellerel.core.activities.kezi.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

/** The image view the layouts use for game icons, banners and article pictures. */
class RadiuImageView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)

/** The loading indicator shown while a list loads. */
class AVLoadingIndicatorView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
