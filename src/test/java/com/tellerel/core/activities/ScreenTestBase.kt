/*
 * JUnit builds a new instance for each test, so every test gets a fresh TestServer with empty
 * replies. logIn runs before each test and stopServer after it, and open drives an activity
 * through its full lifecycle with typed extras.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import com.gushenge.core.data.UserSession
import com.tellerel.core.TestServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens screens as a logged-in user against a [TestServer] that answers routes without a reply with "{}". */
abstract class ScreenTestBase {
    val server = TestServer("{}")
    val replies = server.replies

    @Before
    fun logIn() {
        UserSession.uid = "42"
        UserSession.setToken("tk")
    }

    @After
    fun stopServer() = server.shutdown()

    fun calls(ac: String) = server.calls(ac)

    fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        // Boolean and Int extras keep their type and anything else is sent as its toString, so a
        // screen that reads an Int must be given an Int.
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Pops the next started intent, so each call sees a later one.
     */
    fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity
}
