/*
 * Six string fields, each defaulting to an empty string, compared by value as a data class.
 */
package com.tellerel.core.http.bean

data class GoodAccount(
    val order_id: String = "",
    val list_Title: String = "",
    val old_Price: String = "",
    val game_Msg: String = "",
    val game_Region: String = "",
    val details: String = ""
)
