/*
 * A single title, empty by default, which TryGameBindingImpl writes into tvTitle.
 */
package com.tellerel.core.http.bean

data class TryGameBean(
    val title: String = ""
)
