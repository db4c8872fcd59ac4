package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.gushenge.core.data.UserSession
import com.tellerel.core.settings.AppSettings
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A MockWebServer that answers each request with the body set for its `ac`, and records the requests. */
abstract class ScreenTestBase {
    val server = MockWebServer()
    val replies = HashMap<String, String>()
    private val requests = CopyOnWriteArrayList<HttpUrl>()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val ac = request.requestUrl!!.queryParameter("ac")
                requests.add(request.requestUrl)
                return MockResponse().setBody(replies[ac] ?: "{}")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        AppSettings.BASEURL = server.url("/").toString()
        AppSettings.BASEURLV3 = server.url("/").toString()
        UserSession.uid = "42"
        UserSession.setToken("tk")
    }

    @After
    fun stopServer() = server.shutdown()

    fun calls(ac: String) = requests.filter { it.queryParameter("ac") == ac }

    /** Runs the main looper until [done] holds, as the replies come back on the main thread. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity
}
