/*
 * Wraps a list of ZixunBean entries held under a data field.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class DataZixunBean(
    val data: ArrayList<ZixunBean>
)
