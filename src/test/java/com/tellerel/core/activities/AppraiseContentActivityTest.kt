/*
 * Checks the screen that shows one comment with its replies, paging, and like and reply actions,
 * against a server that answers appraise_all with JSON built by comment. Each test sets replies
 * before opening the screen and waits for the header name to fill. It then drives clicks and reads
 * both the views and the recorded requests. Like counts are checked right after the click, before
 * the request returns; request parameters are checked only after idleUntil has seen the call.
 */
package com.tellerel.core.activities

import android.app.AlertDialog
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.data.UserSession
import com.sackcentury.shinebuttonlib.ShineButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.fragments.reusedRow
import com.tellerel.core.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppraiseContentActivityTest : ScreenTestBase() {
    /**
     * p and max_p drive paging, and zanStatus is this user's like state for the comment. replies
     * is spliced raw into huifu_list, so it must be zero or more JSON objects joined by commas.
     */
    private fun comment(p: Int, maxP: Int, zanStatus: Int = 0, replies: String = "") =
        """{"p":$p,"max_p":$maxP,"data":{"id":"c1","user_name":"ann","face":"http://www.gamecenter.example/static/head2.png",
        "pingfen":"8","content":"good game","time":"2023-01-02","pinglun":"2","zan":10,"zan_status":$zanStatus,"huifu_list":[$replies]}}"""

    /**
     * The first reply is liked by this user, has 4 likes and answers another user (type 1 with
     * huifu_name). The second is a plain reply with no like state.
     */
    private val replies2 = """{"id":"r1","user_name":"bob","time":"t1","zan":4,"type":1,"huifu_name":"cat","content":"hi","zan_status":1},
        {"id":"r2","user_name":"dan","time":"t2","zan":0,"type":0,"content":"plain"}"""

    /**
     * fromMid travels as a Boolean extra, while sid and appNum travel as strings.
     */
    private fun openComment(body: String, fromMid: Boolean = false): AppraiseContentActivity {
        replies["appraise_all"] = body
        val screen = open(AppraiseContentActivity::class.java, "sid" to "5", "appNum" to "3", "fromMid" to fromMid)
        idleUntil { screen.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        return screen
    }

    /**
     * Reads the bound row at adapter position i; the !! fails the test if that row is not laid
     * out.
     */
    private fun AppraiseContentActivity.row(i: Int): View =
        findViewById<RecyclerView>(R.id.appraise_recycler).findViewHolderForAdapterPosition(i)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheCommentAndItsReplies() {
        // With appNum 3 the title reads as three replies, and the score 8 shows as 4 on the rating
        // bar.
        val screen = openComment(comment(2, 2, replies = replies2))
        // The first load asks for page 1 of the comment whose id is the sid extra.
        assertEquals("5", calls("appraise_all")[0].queryParameter("id"))
        assertEquals("1", calls("appraise_all")[0].queryParameter("p"))
        assertEquals("3条回复", screen.findViewById<TextView>(R.id.titleViews).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.star_layout).visibility)
        val root = screen.window.decorView
        assertEquals("ann", root.text(R.id.tvName))
        assertEquals(4f, screen.findViewById<RatingBar>(R.id.rat_bar).rating)
        assertEquals(listOf("good game", "2023-01-02", "2", "10", "10", "2", "回复@ann"),
            listOf(R.id.summary, R.id.com_time, R.id.pinglun_num, R.id.zanNum, R.id.zanNumBot, R.id.pinglunNumBot, R.id.appraiseUser).map { root.text(it) })
        // The bottom bar shows below the list, on screen.
        assertTrue(listOf(R.id.appraiseUser, R.id.zanNumBot).all { Rect().let { r -> root.findViewById<View>(it).getGlobalVisibleRect(r) && r.height() > 0 } })
        // A type 1 reply shows its text prefixed with the name it answers.
        assertEquals(listOf("bob", "回复@cat:hi", "t1", "4"), listOf(R.id.tvName, R.id.summary, R.id.com_time, R.id.zan_num).map { screen.row(0).text(it) })
        assertEquals("plain", screen.row(1).text(R.id.summary))
        // The default face address shows the bundled picture (the address itself is never loaded).
        idleUntil { screen.findViewById<ImageView>(R.id.ivIcon).drawable != null }
    }

    @Test
    fun likeCountsAreRelativeToTheServerLikeState() {
        replies["appraise"] = """{"code":1}"""
        // The comment starts unliked with 10 likes. Tapping zan_lin shows 11 at once, and tapping
        // the top button drops it back to 10, so counts move from the server value rather than
        // piling up.
        val screen = openComment(comment(2, 2, zanStatus = 0, replies = replies2))
        val top = screen.findViewById<ShineButton>(R.id.shineBtnTop)
        val zanNum = screen.findViewById<TextView>(R.id.zanNum)
        screen.findViewById<View>(R.id.zan_lin).performClick()
        assertEquals("11", zanNum.text.toString())
        idleUntil { calls("appraise").size == 1 }
        assertEquals(listOf("c1", ""), calls("appraise")[0].let { listOf(it.queryParameter("id"), it.queryParameter("dos")) })
        top.performClick()
        assertEquals("10", zanNum.text.toString())

        val reply = screen.row(0)
        assertTrue(reply.findViewById<ShineButton>(R.id.zan_user_ons).isChecked)
        // The reply starts liked with 4, so one tap shows 3. Its request is the third appraise
        // call, after the two for the comment, and it carries dos 1.
        reply.findViewById<ShineButton>(R.id.zan_user_ons).performClick()
        assertEquals("3", reply.text(R.id.zan_num))
        idleUntil { calls("appraise").size == 3 }
        assertEquals(listOf("r1", "1"), calls("appraise")[2].let { listOf(it.queryParameter("id"), it.queryParameter("dos")) })

        // The row that showed the liked reply, reused for the reply this user has not liked, shows it unliked.
        val reused = reusedRow(screen.findViewById(R.id.appraise_recycler), 0, 1)
        // Both the button state and the gray count colour must be reset when the row is bound
        // again.
        assertEquals(false, reused.findViewById<ShineButton>(R.id.zan_user_ons).isChecked)
        assertEquals(screen.getColor(R.color.colorGray), reused.findViewById<TextView>(R.id.zan_num).currentTextColor)
    }

    @Test
    fun likingWhileLoggedOutOpensLogin() {
        val screen = openComment(comment(2, 2, replies = replies2))
        // Clearing the token after the screen is open makes the like actions take the logged-out
        // path.
        UserSession.setToken("")
        screen.findViewById<View>(R.id.shineBtnTop).performClick()
        assertEquals(LoginActivity::class.java.name, screen.nextStarted()!!.component!!.className)
        screen.row(0).findViewById<View>(R.id.zan_user_ons).performClick()
        assertEquals(LoginActivity::class.java.name, screen.nextStarted()!!.component!!.className)
        // Runs anything the clicks posted, so a request sent late would still show up in calls.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(calls("appraise").isEmpty())
    }

    @Test
    fun loadsPagesUntilPPassesMaxP() {
        // Opened with fromMid, the title is the plain comments label and the star rating is
        // hidden.
        val screen = openComment(comment(2, 2, replies = replies2), fromMid = true)
        assertEquals("评论", screen.findViewById<TextView>(R.id.titleViews).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.star_layout).visibility)
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.srlRootsLayou)
        // The next page answers with p 3 over max_p 2 and one more reply, so the list grows from 2
        // rows to 3 and paging ends.
        replies["appraise_all"] = comment(3, 2, replies = """{"id":"r3","user_name":"eve","content":"third"}""")
        loadMore(refresh)
        idleUntil { screen.huifuAdapter.itemCount == 3 }
        assertEquals("2", calls("appraise_all")[1].queryParameter("p"))
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.appraise_recycler).adapter!!.itemCount)

        // Past max_p, loading more only shows the no-more toast. The sleep gives a wrongly sent
        // request time to arrive before the count is checked at 2.
        loadMore(refresh)
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast())
        Thread.sleep(100)
        assertEquals(2, calls("appraise_all").size)
    }

    /**
     * Calls the private load-more listener by reflection instead of simulating a drag to the end
     * of the list.
     */
    private fun loadMore(refresh: SmartRefreshLayout) {
        val field = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (field.get(refresh) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(refresh)
    }

    @Test
    fun replyDialogPostsTheEnteredTextAndReloads() {
        replies["reply_comment"] = """{"code":1}"""
        val screen = openComment(comment(2, 2, replies = replies2))
        // Tapping the first reply names its author in the bottom bar and opens a dialog whose view
        // is the EditText to type in.
        screen.row(0).performClick()
        assertEquals("回复@bob", screen.findViewById<TextView>(R.id.appraiseUser).text.toString())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("nice one")
        // Kept so the reload can be detected by identity.
        val first = screen.huifuAdapter
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The reload after the reply builds a new adapter.
        idleUntil { screen.huifuAdapter !== first }
        val post = calls("reply_comment")[0]
        // The post sends the typed text, the comment id as zid and the tapped reply's id as
        // huifu_id. The reload then asks for page 1 again.
        assertEquals(listOf("nice one", "c1", "r1"), listOf("content", "zid", "huifu_id").map { post.queryParameter(it) })
        assertEquals("1", calls("appraise_all")[1].queryParameter("p"))

        val reloaded = screen.huifuAdapter
        // Tapping the comment header replies to the comment itself, so huifu_id goes out empty.
        screen.findViewById<View>(R.id.lin_top).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { screen.huifuAdapter !== reloaded }
        assertEquals(listOf("c1", ""), listOf("zid", "huifu_id").map { calls("reply_comment")[1].queryParameter(it) })
    }
}
