/*
 * Launches MainActivity under Robolectric with the base URLs pointed at StandInServer, then checks
 * each tab. idle pumps the main looper for a span of wall-clock time, which lets the replies that
 * RetrofitClient posts to the main thread run. texts walks the view tree and collects the visible
 * text.
 */
package com.tellerel.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.settings.AppSettings
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import java.io.File
import java.nio.file.Paths

/**
 * The app's start: the stand-in server answers from stubs/server, the app runs under Robolectric
 * against it, and each tab of MainActivity is opened in turn, drawn to target/screens/ and its
 * texts printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        // Sleeping 20 ms between idles gives background network threads time to post replies that
        // the next idle then runs.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * A hidden view drops its whole subtree, ViewGroup is tested before TextView, and blank text
     * is skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        // use closes the server when the test ends. The URLs are set before the activity exists,
        // and RetrofitClient reads them at each call, so every request reaches this server.
        StandInServer(Paths.get("stubs/server")).use { server ->
            AppSettings.BASEURL = server.url()
            AppSettings.BASEURLV3 = server.url()
            AppSettings.SHOPURL = server.url()
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val root = controller.get().window.decorView
                idle(1000)
                val tabs = root.findViewById<TabLayout>(R.id.mainTabs)
                File("target/screens").mkdirs()
                for (i in 0 until tabs.tabCount) {
                    tabs.getTabAt(i)!!.select()
                    idle(1500)
                    // createBitmap needs a positive width and height, which the root has once
                    // setup and idling have laid it out.
                    val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(shot))
                    val file = File("target/screens/tab$i.png")
                    file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    val shown = texts(root)
                    println("== tab $i: ${tabs.getTabAt(i)!!.text} -> $file\n" + shown.joinToString(" | "))
                    // More texts than tabs are required: with four tabs, five visible texts pass
                    // and four fail.
                    assertTrue(shown.size > tabs.tabCount)
                }
            }
        }
    }
}
