/*
 * A single title string, empty by default, compared by value.
 */
package com.tellerel.core.http.bean

data class NewsTaskBean(
    val title: String = ""
)
