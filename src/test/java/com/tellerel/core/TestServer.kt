package com.tellerel.core

import android.os.Looper
import com.tellerel.core.settings.AppSettings
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * A MockWebServer on 127.0.0.1, which the base URL settings point at. It answers each request with the
 * next queued reply, else with the JSON in [replies] for its `ac` (for a route without `ac`: the first
 * key its path contains), else with [otherwise] or 404; it records the requests.
 */
class TestServer(private val otherwise: String? = null) {
    val replies = ConcurrentHashMap<String, String>()
    private val queued = ConcurrentLinkedQueue<String>()
    private val requests = CopyOnWriteArrayList<HttpUrl>()
    private val server = MockWebServer()

    init {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                requests.add(url)
                val ac = url.queryParameter("ac")
                val body = queued.poll() ?: if (ac != null) replies[ac] else replies.entries.firstOrNull { request.path!!.contains(it.key) }?.value
                return (body ?: otherwise)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        })
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        AppSettings.BASEURL = server.url("/").toString()
        AppSettings.BASEURLV3 = server.url("/").toString()
        AppSettings.SHOPURL = server.url("/").toString()
    }

    /** Answers the next request with [json], whatever its route. */
    fun enqueue(json: String) = queued.add(json)

    fun calls(ac: String) = requests.filter { it.queryParameter("ac") == ac }

    val requestCount get() = requests.size

    /** The next request in the order they came, waited for up to five seconds. */
    fun takeRequest(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    fun shutdown() = server.shutdown()
}

/**
 * Runs the main looper (the replies come back on it) until [done] holds, asking [done] once a round,
 * then once more.
 */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    var ok = false
    while (!ok && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        ok = done()
        if (!ok) Thread.sleep(5)
    }
    assertTrue(ok)
    shadowOf(Looper.getMainLooper()).idle()
}
