/*
 * Asks the server for the account's safety items with the stored uid and token, and reports the
 * reply to a ResultListener.
 */
package com.gushenge.core.requests

import com.gushenge.core.beans.Safety
import com.gushenge.core.common.UserSession
import com.gushenge.core.listeners.ResultListener
import com.tellerel.core.http.bean.Code
import com.tellerel.core.net.ApiPaths
import com.tellerel.core.net.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRequest {
    companion object {
        /** The account's safety items, the real-name one among them, to [listener]'s onSuccess. */
        fun getSafety(listener: ResultListener) {
            // uid and token are read when the call is made, not when the reply comes.
            RetrofitClient.apiService().getSafety(ApiPaths.routes.safety(), UserSession.uid(), UserSession.token())
                .enqueue(object : Callback<Code<Safety>> {
                    override fun onResponse(call: Call<Code<Safety>>, response: Response<Code<Safety>>) {
                        val safety = response.body()?.data
                        // An error status leaves body() null, and a body without data counts the
                        // same, so both go to onFailure.
                        if (safety != null) listener.onSuccess(safety) else listener.onFailure()
                        // Runs after either branch, so the listener can end its loading state in
                        // one place.
                        listener.onComplete()
                    }

                    override fun onFailure(call: Call<Code<Safety>>, t: Throwable) {
                        // A throwable without a message reports an empty string; onComplete
                        // follows here too.
                        listener.onError(t.message ?: "")
                        listener.onComplete()
                    }
                })
        }
    }
}
