/*
 * The application class: it sets AppContext at startup and keeps one video cache proxy, made the
 * first time it is needed.
 */
package com.tellerel.core

import android.app.Application
import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.gushenge.core.AppContext

class MyApplication : Application() {
    private var proxy: HttpProxyCacheServer? = null

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity is created, so AppContext.context is set
        // before screens read it.
        AppContext.init(this)
    }

    companion object {
        /** The application's one video cache proxy, made on first use. */
        fun getProxy(context: Context): HttpProxyCacheServer? {
            // The context's application must be MyApplication, or the cast throws.
            val app = context.applicationContext as MyApplication
            return app.proxy ?: HttpProxyCacheServer(app).also { app.proxy = it }
        }
    }
}
