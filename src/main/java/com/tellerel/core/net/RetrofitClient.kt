/*
 * Builds one ApiService per base URL and caches it, so calls with the same URL share an instance
 * while a new URL builds another.
 */
package com.tellerel.core.net

import android.os.Handler
import android.os.Looper
import com.gushenge.core.config.ApiConfig
import com.tellerel.core.settings.AppSettings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The three services on the base URLs the settings hold (read at each call, so a changed setting
 * takes effect at once); replies reach their callbacks on the main thread.
 */
object RetrofitClient {
    private val services = HashMap<String, ApiService>()
    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * The lock keeps two threads from building a service for the same URL at once. Retrofit
     * rejects a base URL whose path does not end in a slash.
     */
    private fun service(baseUrl: String) = synchronized(services) {
        services.getOrPut(baseUrl) {
            Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { mainThread.post(it) }
                .build().create(ApiService::class.java)
        }
    }

    fun apiService() = service(AppSettings.BASEURL)
    fun apiServiceB() = service(AppSettings.BASEURLV3)
    fun apiServiceC() = service(ApiConfig.baseUrl)
}
