/*
 * Sends a phone login to the server through the shared API service and, when the reply carries
 * data, stores its uid and token in UserSession.
 */
package com.tellerel.core.api

import com.gushenge.core.data.UserSession
import com.tellerel.core.net.ApiPaths
import com.tellerel.core.net.RetrofitClient
import com.tellerel.core.utils.toast

object LoginRequests {
    /**
     * Logs in with the phone and its verification code and keeps the session the reply opens. A
     * refused login shows the server's message and throws, so the caller's next step is skipped.
     */
    suspend fun phoneLogin(phone: String, password: String, sessionid: String, code: String, share: String) {
        val reply = RetrofitClient.apiService()
            .phoneLogin(ApiPaths.routes.phoneLogin(), phone, password, sessionid, code, share)
        // A reply without data shows its message as a toast, through also, before the exception
        // carries the same message up.
        val session = reply.data ?: throw IllegalStateException(reply.message.also { toast(it) })
        UserSession.uid = session.uid
        UserSession.setToken(session.token)
    }
}
