/*
 * Holds three fixed base addresses, for the host, a versioned API path and a mobile site, and
 * returns each unchanged through its own getter.
 */
package com.tellerel.core.net

object UrlConfig {
    private val HOST_URL = "https://www.gamehub.example/"
    private val API_URL = "https://www.gamehub.example/api/app/v3/"
    private const val MOBILE_URL = "https://m.mobilesite.example/"

    fun getMobileUrl(): String {
        return MOBILE_URL
    }

    fun getHostUrl(): String {
        return HOST_URL
    }

    fun getApiUrl(): String {
        return API_URL
    }
}
