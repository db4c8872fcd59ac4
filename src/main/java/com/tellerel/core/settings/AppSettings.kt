/*
 * Holds app-wide settings as properties delegated to PreferenceProperty, each given a key and a
 * default value that fixes the property's type.
 */
package com.tellerel.core.settings

import com.tellerel.core.net.prefs.PreferenceProperty

object AppSettings {
    /**
     * api地址
     */
    var BASEURL by PreferenceProperty("16", "http://api.gamebox.example")
    /**
     * Some keys here are bare numbers such as "3" and "16", while others repeat the property name.
     */
    var LOGIN_KEY by PreferenceProperty("3", "")
    var BASEURLV3 by PreferenceProperty("BASEURLV3", "http://api.gamebox.example")
    var dingxiangNew by PreferenceProperty("DINGXIANG_NEW", false)
    var BUYOR by PreferenceProperty("buyor20", false)
    var userDjqNum by PreferenceProperty("USER_DJQ_NUM", "0")
    var ipProv by PreferenceProperty("IPPROV", "")
    var ipCity by PreferenceProperty("IPCITY", "")
    var firstCheckOpen by PreferenceProperty("FIRST_CHECK_OPEN", false)
    /**
     * Unlike firstCheckOpen, this one defaults to true until a value is written.
     */
    var FIRST_START_APP by PreferenceProperty("FIRST_START_APP", true)
    /**
     * The shop's server
     */
    var SHOPURL by PreferenceProperty("SHOPURL", "https://m.shop.example/")

}
