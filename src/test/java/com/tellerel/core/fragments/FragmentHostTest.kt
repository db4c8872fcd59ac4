/*
 * Base for Robolectric fragment tests. Each test owns a TestServer whose replies map is filled
 * before host() adds the fragment to the content view of a freshly built AppCompatActivity.
 * Helpers then wait for RecyclerView rows, read text and visibility by id, and take the next
 * started Intent. Top-level functions bind several positions into one holder to mimic row reuse,
 * and tap a bound row.
 */
package com.tellerel.core.fragments

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellerel.core.TestServer
import com.tellerel.core.http.bean.Nav
import com.tellerel.core.idleUntil
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Hosts a fragment in a plain activity, against a [TestServer]. */
abstract class FragmentHostTest {
    private val server = TestServer()
    /**
     * Subclasses must fill this before calling host, because the fragment asks for its data as
     * soon as it is added.
     */
    val replies = server.replies
    lateinit var activity: AppCompatActivity

    @After
    fun stopServer() = server.shutdown()

    fun host(fragment: Fragment) {
        // Every call builds a new activity, so hosting again replaces activity and later lookups
        // go to the newest one.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's views exist when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    fun rv(id: Int): RecyclerView = activity.findViewById(id)

    /** The row at [i] once the list has been laid out with it. */
    fun RecyclerView.row(i: Int): View {
        // Waits until the holder exists before looking it up again, which is what makes the !!
        // below hold.
        idleUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun RecyclerView.texts(id: Int): List<String> {
        idleUntil { adapter != null }
        // Reads the given TextView from every row from 0 to itemCount-1, waiting for each row
        // through row().
        return (0 until adapter!!.itemCount).map { text(row(it), id) }
    }

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Which of bq1..bq3 are visible. */
    fun tags(row: View, vararg ids: Int) = ids.map { row.findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * Robolectric removes the intent it returns, so each call gives the next started activity, or
     * null when none is left.
     */
    fun started(): Intent = shadowOf(activity).nextStartedActivity
}

/** The names an adapter of a grid holds, in order. */
@Suppress("UNCHECKED_CAST")
fun names(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<Nav, *>).data.map { it.name }

/** Binds the items at [positions] of [list], in turn, into one new holder, as a scrolled list reuses its rows. */
@Suppress("UNCHECKED_CAST")
fun reusedRow(list: RecyclerView, vararg positions: Int): View {
    idleUntil { list.adapter != null }
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // The holder takes the view type of the first position. Every listed position is then bound
    // into it in turn, so the view shows the last bind laid over whatever earlier binds left
    // behind.
    val holder = adapter.createViewHolder(list, adapter.getItemViewType(positions[0]))
    positions.forEach { adapter.bindViewHolder(holder, it) }
    return holder.itemView
}

/** Binds row [position] of [rv]'s adapter to a new holder and taps it. */
fun tap(rv: RecyclerView, position: Int) {
    reusedRow(rv, position).performClick()
}
