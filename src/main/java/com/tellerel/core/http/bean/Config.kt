/*
 * Three string fields, each empty by default; UserCenterBean embeds this class as config.
 */
package com.tellerel.core.http.bean

data class Config(
    val huiyuan: String = "",
    val huiyuan_url: String = "",
    val bgimg: String = ""
)
