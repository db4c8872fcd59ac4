/*
 * A JzvdStd with no additions; the two-argument constructor lets layouts inflate it.
 */
package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

class JzvdStdVolumeFullscreen(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs)
