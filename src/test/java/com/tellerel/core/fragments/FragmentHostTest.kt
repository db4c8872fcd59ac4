package com.tellerel.core.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.settings.AppSettings
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration

/** Hosts a fragment in a plain activity; the server answers each request with the reply whose key its path contains. */
abstract class FragmentHostTest {
    private val server = MockWebServer()
    val replies = LinkedHashMap<String, String>()
    lateinit var activity: AppCompatActivity

    @Before
    fun startServer() {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                replies.entries.firstOrNull { request.path!!.contains(it.key) }?.let { MockResponse().setBody(it.value) }
                    ?: MockResponse().setResponseCode(404)
        })
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        AppSettings.BASEURL = server.url("/").toString()
        AppSettings.BASEURLV3 = server.url("/").toString()
    }

    @After
    fun stopServer() = server.shutdown()

    fun host(fragment: Fragment) {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    fun rv(id: Int): RecyclerView = activity.findViewById(id)

    /** The row at [i] once the list has been laid out with it. */
    fun RecyclerView.row(i: Int): View {
        idleUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun RecyclerView.texts(id: Int): List<String> {
        idleUntil { adapter != null }
        return (0 until adapter!!.itemCount).map { text(row(it), id) }
    }

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Which of bq1..bq3 are visible. */
    fun tags(row: View, vararg ids: Int) = ids.map { row.findViewById<View>(it).visibility == View.VISIBLE }

    fun started(): Intent = shadowOf(activity).nextStartedActivity
}
