/*
 * Checks the article detail screen: its header fields, its comment list, like and collect actions,
 * and login gating. Every test runs with the default time zone at UTC so the formatted article
 * time is fixed. openArticle sets the detail and comment replies, opens the screen with an Int
 * aid, and waits for the title, the comment loads and one adapter row. The tests then act on views
 * and compare the shown text, the drawable resource ids and the recorded request parameters.
 */
package com.tellerel.core.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.data.UserSession
import com.sackcentury.shinebuttonlib.ShineButton
import com.tellerel.core.R
import com.tellerel.core.fragments.reusedRow
import com.tellerel.core.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ComArtDetailActivityTest : ScreenTestBase() {
    /**
     * Captured at construction, before the UTC override, and put back after each test so other
     * tests keep the machine's zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun openArticle(type: Int, image: String?, zanStatus: Int, shoucang: Int = 0): ComArtDetailActivity {
        // The string template writes image as a quoted string, or as the JSON literal null when it
        // is null.
        replies["article_detail"] = """{"result":{"data":{"type":$type,"zan_status":$zanStatus,"zan":10,"is_shoucang":$shoucang,
            "image":${image?.let { "\"$it\"" }},"title":"Guide","num":6,"time":1700000000,"content":"<b>Body</b>"}}}"""
        replies["comment_list"] = """{"data":[{"id":"11","pinglun":"1","zan":4,"aName":"amy","aHead":"","time":"t","content":"yes","zan_status":0}]}"""
        // Opening makes two comment_list requests, so the wait targets the count before opening
        // plus two. Counting from the previous total lets one test open the screen twice.
        val loads = calls("comment_list").size + 2
        val screen = open(ComArtDetailActivity::class.java, "aid" to 5)
        idleUntil { screen.text(R.id.tvTitleMain).isNotEmpty() && calls("comment_list").size == loads && screen.cAdapter.itemCount == 1 }
        return screen
    }

    private fun ComArtDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ComArtDetailActivity.row(): View =
        findViewById<RecyclerView>(R.id.commentlist).findViewHolderForAdapterPosition(0)!!.itemView

    /**
     * Compares the resource id the collect icon's drawable was created from, not its pixels.
     */
    private fun ComArtDetailActivity.collectIcon() = shadowOf(findViewById<ImageView>(R.id.collect_img).drawable).createdFromResId

    @Test
    fun showsTheArticleAndItsComments() {
        val screen = openArticle(type = 1, image = "http://127.0.0.1:1/a.png", zanStatus = 0)
        assertEquals("5", calls("article_detail")[0].queryParameter("id"))
        assertEquals(listOf("5", "1"), calls("comment_list")[0].let { listOf(it.queryParameter("id"), it.queryParameter("p")) })
        // At UTC, time 1700000000 seconds shows in the form asserted here, and the HTML content
        // shows as its text without tags.
        assertEquals(listOf("文章", "Guide", "2023-11-14 22:13", "Body", "10", "6"),
            listOf(R.id.titleView, R.id.tvTitleMain, R.id.tvTime, R.id.cContentDetailTxt, R.id.zanNumBot, R.id.pinglunNumBot).map { screen.text(it) })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.top_img).visibility)
        assertEquals(R.drawable.game_xq_collect_false, screen.collectIcon())
        assertEquals(listOf("amy", "yes", "4", "1"), listOf(R.id.tvName, R.id.summary, R.id.zan_num, R.id.pinglun_num).map { screen.row().findViewById<TextView>(it).text.toString() })

        // Type 2 gives the question title, a null image hides the top picture, and is_shoucang 1
        // shows the filled collect icon.
        val qa = openArticle(type = 2, image = null, zanStatus = 0, shoucang = 1)
        assertEquals("问答", qa.text(R.id.titleView))
        assertEquals(View.GONE, qa.findViewById<View>(R.id.top_img).visibility)
        assertEquals(R.drawable.game_xq_collect_true, qa.collectIcon())
    }

    @Test
    fun likeCountsAreRelativeToTheServerLikeState() {
        replies["like_appraise"] = """{"code":1}"""
        // Starting liked at 10, one tap shows 9 and a second shows 10 again. Both taps send
        // like_appraise with the article id.
        val screen = openArticle(type = 1, image = null, zanStatus = 1)
        val like = screen.findViewById<ShineButton>(R.id.shineBtnBot)
        assertTrue(like.isChecked)
        like.performClick()
        assertEquals("9", screen.text(R.id.zanNumBot))
        like.performClick()
        assertEquals("10", screen.text(R.id.zanNumBot))
        idleUntil { calls("like_appraise").size == 2 }
        assertEquals("5", calls("like_appraise")[0].queryParameter("id"))

        // The comment row's like shows 5, up from 4, at once and sends appraise with the comment
        // id 11.
        screen.row().findViewById<View>(R.id.zan_lin).performClick()
        assertEquals("5", screen.row().findViewById<TextView>(R.id.zan_num).text.toString())
        idleUntil { calls("appraise").size == 1 }
        assertEquals(listOf("11", ""), calls("appraise")[0].let { listOf(it.queryParameter("id"), it.queryParameter("dos")) })

        // A row that showed a liked comment, reused for one this user has not liked, shows it unliked.
        screen.comments.add(0, screen.comments[0].copy(zan_status = 1))
        val reused = reusedRow(screen.findViewById(R.id.commentlist), 0, 1)
        assertEquals(false, reused.findViewById<ShineButton>(R.id.zan_user_ons).isChecked)
        assertEquals(screen.getColor(R.color.colorGray), reused.findViewById<TextView>(R.id.zan_num).currentTextColor)
    }

    @Test
    fun commentButtonNeedsLogin() {
        val screen = openArticle(type = 1, image = null, zanStatus = 0)
        screen.findViewById<View>(R.id.appraiseUser).performClick()
        // While logged in, the comment button opens the write screen with the article id as a
        // string extra, though the screen itself was opened with an Int.
        val started = screen.nextStarted()!!
        assertEquals(AppraiseComActivity::class.java.name, started.component!!.className)
        assertEquals("5", started.getStringExtra("aid"))

        UserSession.setToken("")
        // With the token cleared, every one of these actions must open login instead of acting.
        for (id in listOf(R.id.appraiseUser, R.id.shineBtnBot, R.id.collect_ll)) {
            screen.findViewById<View>(id).performClick()
            assertEquals(LoginActivity::class.java.name, screen.nextStarted()!!.component!!.className)
        }
        screen.row().findViewById<View>(R.id.zan_user_ons).performClick()
        assertEquals(LoginActivity::class.java.name, screen.nextStarted()!!.component!!.className)
    }

    @Test
    fun collectTogglesTheIconWhenTheRequestReturns() {
        replies["check_aid"] = """{"code":1}"""
        replies["submit_aid"] = """{"code":1}"""
        val screen = openArticle(type = 1, image = null, zanStatus = 0)
        // The tap alone leaves the icon empty; it turns filled only once check_aid returns. A
        // second tap sends submit_aid and turns it back.
        screen.findViewById<View>(R.id.collect_ll).performClick()
        assertEquals(R.drawable.game_xq_collect_false, screen.collectIcon())
        idleUntil { screen.collectIcon() == R.drawable.game_xq_collect_true }
        assertEquals("5", calls("check_aid").single().queryParameter("id"))

        screen.findViewById<View>(R.id.collect_ll).performClick()
        idleUntil { screen.collectIcon() == R.drawable.game_xq_collect_false }
        assertEquals("5", calls("submit_aid").single().queryParameter("id"))
    }
}
