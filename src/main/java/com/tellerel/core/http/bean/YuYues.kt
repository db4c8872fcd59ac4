/*
 * Fields of one row; YuYueItemBinding shows its icon and name.
 */
package com.tellerel.core.http.bean

data class YuYues(
    val gid: String = "",
    val name: String = "",
    val icon: String = "",
    val biaoqian: List<String> = emptyList()
)
