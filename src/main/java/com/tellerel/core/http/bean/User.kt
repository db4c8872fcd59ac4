/*
 * Profile strings, all empty by default except coupon, point and coin, which default to "0".
 */
package com.tellerel.core.http.bean

data class User(
    val user_name: String = "",
    val face: String = "",
    val user_admin: String = "",
    val phone: String = "",
    val idcard: String = "",
    val coupon: String = "0",
    val point: String = "0",
    val coin: String = "0"
)
