/*
 * Gives Robolectric tests a local HTTP back end and a way to wait for its replies. TestServer
 * starts a MockWebServer on a free loopback port and points the three base URL settings at it. Its
 * dispatcher records every request and picks a body from the one-shot queue, then the per-route
 * map, then the fallback. idleUntil pumps the main looper until the test's condition holds. It
 * also waits until no loopback OkHttp call is still running, which it finds by reflection into
 * RetrofitClient's cached services.
 */
package com.tellerel.core

import android.os.Looper
import com.tellerel.core.net.RetrofitClient
import com.tellerel.core.settings.AppSettings
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * A MockWebServer on 127.0.0.1, which the base URL settings point at. It answers each request with the
 * next queued reply, else with the JSON in [replies] for its `ac` (for a route without `ac`: the first
 * key its path contains), else with [otherwise] or 404, after the delay in [delays] for its `ac`; it
 * records the requests.
 */
class TestServer(private val otherwise: String? = null) {
    /**
     * Tests may change entries mid-test; the concurrent map lets the dispatcher thread read them
     * meanwhile.
     */
    val replies = ConcurrentHashMap<String, String>()
    val delays = ConcurrentHashMap<String, Long>()
    /**
     * Queued bodies win over every route match and are used once each, in the order they were
     * queued.
     */
    private val queued = ConcurrentLinkedQueue<String>()
    private val requests = CopyOnWriteArrayList<HttpUrl>()
    private val server = MockWebServer()

    init {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                requests.add(url)
                val ac = url.queryParameter("ac")
                // For /goods/content?content_id=9 with nothing queued, ac is null, so the first
                // map key the path contains picks the body. When ac is present, only an exact key
                // match counts.
                val body = queued.poll() ?: if (ac != null) replies[ac] else replies.entries.firstOrNull { request.path!!.contains(it.key) }?.value
                // With no body and no fallback the reply is a 404 with an empty body. The delay
                // applies only to requests that carry an ac.
                return ((body ?: otherwise)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404))
                    .setBodyDelay(ac?.let { delays[it] } ?: 0, TimeUnit.MILLISECONDS)
            }
        })
        // Port 0 lets the system pick a free port, so several servers can run at once.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        AppSettings.BASEURL = server.url("/").toString()
        AppSettings.BASEURLV3 = server.url("/").toString()
        AppSettings.SHOPURL = server.url("/").toString()
    }

    /** Answers the next request with [json], whatever its route. */
    fun enqueue(json: String) = queued.add(json)

    /**
     * Filters the recorded URLs, so results keep arrival order and include requests that were
     * answered with 404.
     */
    fun calls(ac: String) = requests.filter { it.queryParameter("ac") == ac }

    val requestCount get() = requests.size

    /** The next request in the order they came, waited for up to five seconds. */
    fun takeRequest(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    fun shutdown() = server.shutdown()
}

/**
 * Whether each call of the app's clients on this machine has handed its reply to the main looper
 * (OkHttp counts a call as running until its callback has posted the reply).
 */
private fun repliesHandedOn(): Boolean {
    // Only services whose key starts with the loopback address are checked, so clients of other
    // hosts cannot hold up the wait.
    val services = RetrofitClient::class.java.getDeclaredField("services").apply { isAccessible = true }.get(RetrofitClient) as Map<*, *>
    return synchronized(services) { services.filterKeys { "$it".startsWith("http://127.0.0.1") }.values.toList() }.all { service ->
        val handler = Proxy.getInvocationHandler(service)
        // Each service is a Retrofit proxy whose invocation handler is an anonymous inner class;
        // its synthetic this$0 field is the Retrofit that built it, which leads to the OkHttp
        // dispatcher.
        val retrofit = handler.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(handler) as Retrofit
        (retrofit.callFactory() as OkHttpClient).dispatcher().runningCallsCount() == 0
    }
}

/**
 * Runs the main looper (the replies come back on it) until [done] holds and every reply asked for
 * has reached the looper, asking [done] once a round, then runs it once more, so those replies are
 * applied too.
 */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    var ok = false
    // Gives up after five seconds and then fails on the assert below rather than hanging.
    while (!ok && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // done() is asked after each looper pass, so it sees whatever that pass delivered.
        ok = done() && repliesHandedOn()
        if (!ok) Thread.sleep(5)
    }
    assertTrue(ok)
    shadowOf(Looper.getMainLooper()).idle()
}
