package com.tellerel.core.fragments

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellerel.core.http.bean.Nav
import com.tellerel.core.settings.AppSettings
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * A MockWebServer on 127.0.0.1, which the base URL settings point at, answering each route (its
 * "ac") with the JSON in [replies] and anything else with 404; [count] tells how often a route came.
 */
class MeTestServer {
    val replies = ConcurrentHashMap<String, String>()
    private val counts = ConcurrentHashMap<String, Int>()
    private val server = MockWebServer()

    init {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val ac = request.requestUrl.queryParameter("ac") ?: ""
                counts.merge(ac, 1, Int::plus)
                return replies[ac]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        })
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        AppSettings.BASEURL = server.url("/").toString()
        AppSettings.BASEURLV3 = server.url("/").toString()
    }

    fun count(ac: String) = counts[ac] ?: 0

    fun shutdown() = server.shutdown()

    /** Runs the main looper (replies come back on it) until [done] holds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        var ok = false
        while (!ok && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            ok = done()
            if (!ok) Thread.sleep(5)
        }
        assertTrue(ok)
    }

    companion object {
        /** The names an adapter of a grid holds, in order. */
        @Suppress("UNCHECKED_CAST")
        fun names(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<Nav, *>).data.map { it.name }

        /** Binds row [position] of [rv]'s adapter to a new holder and taps it. */
        @Suppress("UNCHECKED_CAST")
        fun tap(rv: RecyclerView, position: Int) {
            val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.performClick()
        }
    }
}
