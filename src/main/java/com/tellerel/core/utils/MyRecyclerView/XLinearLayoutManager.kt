/*
 * An open LinearLayoutManager that only passes two constructors through, so it can be used
 * wherever a LinearLayoutManager is and can also be subclassed.
 */
package com.tellerel.core.utils.MyRecyclerView

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class XLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
}
