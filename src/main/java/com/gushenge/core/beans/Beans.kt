/*
 * Reply shapes for parsed replies; Code wraps one payload that may be null, and Deal can be put in
 * an intent because it is Serializable.
 */
package com.gushenge.core.beans

import java.io.Serializable

data class Code<T>(val data: T? = null)

class Codes<T>

class SmsResult
class UserInfo
class IndexTop

class Deal : Serializable {
    var id = ""
    var time = ""
    var image = ""
    var name = ""
    var introduction = ""
    var money = ""
}

class UserCenter {
    data class QuanziList(val id: String = "", val name: String = "", val icon: String = "")
}

data class Safety(val nav: List<MeNav> = emptyList())

data class MeNav(val type: Int = 0, val status: String = "")
