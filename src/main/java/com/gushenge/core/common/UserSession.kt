/*
 * Session values are companion members, and uid and the token go through PreferenceProperty
 * delegates on every read and write. instance returns the companion, so both call styles reach the
 * same values.
 */
package com.gushenge.core.common

import com.tellerel.core.net.prefs.PreferenceProperty
import ralrovex.shouyoushequqw.yhsysqtwo.BuildConfig

/** The signed-in user's session, kept in the preferences; an empty token means signed out. */
class UserSession {
    companion object {
        val instance get() = this
        var uid by PreferenceProperty("uid", "")
        private var tokenValue by PreferenceProperty("token", "")
        /**
         * Not delegated, so it lives only in memory and starts empty in each process.
         */
        var lastAid = ""

        fun uid() = uid
        fun token() = tokenValue
        fun setToken(token: String) {
            tokenValue = token
        }

        fun channel() = BuildConfig.FLAVOR
    }
}
