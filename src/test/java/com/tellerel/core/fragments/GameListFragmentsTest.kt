/*
 * Tests the subscribe, today and top game-list fragments against canned JSON. They check row
 * texts, that bq1..bq3 show according to the biaoqian count, the proxied video player and image
 * preview, and that tapping a row opens GameDetailActivity with its gid. Further tests rebind one
 * holder with different games, remove each fragment before its reply is handled, and send a code
 * other than 1, which must show the message as a toast and leave the list without an adapter.
 * Every list test uses the FragmentHostTest helpers and expects a reply keyed by the route each
 * fragment requests.
 */
package com.tellerel.core.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.idleUntil
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.ImagePreviewActivity
import com.tellerel.core.fragments.gamelist.SubscribeGameFragment
import com.tellerel.core.fragments.gamelist.TodayGameFragment
import com.tellerel.core.fragments.gamelist.TopGameFragment
import com.tellerel.core.fragments.v3.MeNewFragment
import com.tellerel.core.utils.JzvdStdVolumeFullscreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class GameListFragmentsTest : FragmentHostTest() {
    /**
     * The three tag views, checked in this order, so tags() returns one visibility flag for each.
     */
    private val bq = intArrayOf(R.id.bq1, R.id.bq2, R.id.bq3)

    private fun assertOpensGame(row: View, id: String) {
        // After the click, the next started intent must target GameDetailActivity with a gid extra
        // equal to id.
        row.performClick()
        started().let { assertEquals(GameDetailActivity::class.java.name, it.component!!.className); assertEquals(id, it.getStringExtra("gid")) }
    }

    @Test
    fun subscribeRowsPlayVideoPreviewShotsAndOpenTheGame() {
        // Game A has two tags, a video and two images; game B has one tag and no video, so the
        // rows differ in every respect under test.
        replies["subscribe_games"] = """{"code":1,"status":1,"data":[
            {"id":"5","name":"A","point":"8.5","type":"RPG","shoufa":"明日首发","biaoqian":["t1","t2"],"is_video":true,
             "video":"http://v.test/a.mp4","image":"","imgs":["http://i.test/1.png","http://i.test/2.png"]},
            {"id":"6","name":"B","point":"7","type":"SLG","biaoqian":["t1"],"is_video":false}]}"""
        host(SubscribeGameFragment())
        val list = rv(R.id.subGameRv)
        val a = list.row(0)
        // The desc line joins point and type in the form shown; for example, "8.5" and "RPG" give
        // the expected string.
        assertEquals(listOf("A", "8.5分  RPG", "明日首发"), listOf(R.id.game_name, R.id.desc, R.id.game_time).map { text(a, it) })
        // Two biaoqian entries show bq1 and bq2 and leave bq3 hidden.
        assertEquals(listOf(true, true, false), tags(a, *bq))
        val player = a.findViewById<JzvdStdVolumeFullscreen>(R.id.image)
        assertEquals(View.VISIBLE, player.visibility)
        // The player must hold the proxy's URL for the video, not the raw URL from the reply.
        assertEquals(MyApplication.getProxy(activity)!!.getProxyUrl("http://v.test/a.mp4"), player.jzDataSource.currentUrl)

        val b = list.row(1)
        assertEquals(listOf(true, false, false), tags(b, *bq))
        // With is_video false, both the player and the start button are hidden.
        assertEquals(listOf(false, false), tags(b, R.id.image, R.id.start))

        // Tapping the second thumbnail must start ImagePreviewActivity with index 1 and the whole
        // imgs list.
        a.findViewById<RecyclerView>(R.id.imageRv).row(1).performClick()
        started().let {
            assertEquals(ImagePreviewActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("index", 0))
            assertEquals(arrayListOf("http://i.test/1.png", "http://i.test/2.png"), it.getSerializableExtra("images"))
        }
        assertOpensGame(b, "6")
    }

    @Test
    fun todayGroupsListTheirGamesWithTagsByCount() {
        // C has three tags and a shangjia time, D has an empty tag list, and E has no biaoqian
        // field at all.
        replies["game_today"] = """{"code":1,"data":[{"title":"今日上架","list":[
            {"id":"7","name":"C","point":"9","type":"MOBA","shangjia":"10:00","biaoqian":["a","b","c"]},
            {"id":"8","name":"D","biaoqian":[]},{"id":"9","name":"E"}]}]}"""
        host(TodayGameFragment())
        // The outer list has one row per group, and each group's games sit in its own nested
        // gameContentRv.
        val group = rv(R.id.topGameRv).row(0)
        assertEquals("今日上架", text(group, R.id.shoufaTime))
        val games = group.findViewById<RecyclerView>(R.id.gameContentRv)
        // For this list, game_time shows the shangjia value.
        assertEquals(listOf("C", "9分  MOBA", "10:00"), listOf(R.id.game_name, R.id.desc, R.id.game_time).map { text(games.row(0), it) })
        assertEquals(listOf(true, true, true), tags(games.row(0), *bq))
        assertEquals(listOf(false, false, false), tags(games.row(1), *bq)) // an empty list hides all three
        assertEquals(listOf(true, true, true), tags(games.row(2), *bq)) // no list touches none
        assertOpensGame(games.row(1), "8")
    }

    @Test
    fun topRowsShowTagsByCountAndOpenTheGame() {
        replies["top_games"] = """{"code":1,"data":[{"id":"3","name":"F","point":"9.1","type":"卡牌","biaoqian":["x"]},
            {"id":"4","name":"G","biaoqian":[]}]}"""
        host(TopGameFragment())
        val list = rv(R.id.topGameRv)
        assertEquals(listOf("F", "9.1分  卡牌"), listOf(R.id.game_name, R.id.desc).map { text(list.row(0), it) })
        assertEquals(listOf(true, false, false), tags(list.row(0), *bq))
        assertEquals(listOf(false, false, false), tags(list.row(1), *bq)) // an empty list hides all three
        assertOpensGame(list.row(1), "4")
    }

    @Test
    fun aReusedRowShowsTheTagsAndPlayerOfItsNewGame() {
        // Three games with one, three and zero tags, where only the second has a video, so
        // rebinding moves in both directions.
        val games = """[{"id":"1","biaoqian":["t1"],"is_video":false},
            {"id":"2","biaoqian":["t1","t2","t3"],"is_video":true,"video":"http://v.test/a.mp4","image":""},
            {"id":"3","biaoqian":[],"is_video":false}]"""
        replies["top_games"] = """{"code":1,"data":$games}"""
        replies["game_today"] = """{"code":1,"data":[{"title":"t","list":$games}]}"""
        replies["subscribe_games"] = """{"code":1,"status":1,"data":$games}"""
        host(TopGameFragment())
        // Binding game 0 and then game 1 must show all three tags, and binding 1 and then 2 must
        // hide all three. Each bind must therefore set every tag's visibility rather than keep the
        // state of the previous game.
        assertEquals(listOf(true, true, true), tags(reusedRow(rv(R.id.topGameRv), 0, 1), *bq))
        assertEquals(listOf(false, false, false), tags(reusedRow(rv(R.id.topGameRv), 1, 2), *bq))
        host(TodayGameFragment())
        val today = rv(R.id.topGameRv).row(0).findViewById<RecyclerView>(R.id.gameContentRv)
        assertEquals(listOf(true, true, true), tags(reusedRow(today, 0, 1), *bq))
        assertEquals(listOf(false, false, false), tags(reusedRow(today, 1, 2), *bq))
        host(SubscribeGameFragment())
        // Subscribe rows also switch the player and start button with the new game's video flag.
        assertEquals(listOf(true, true, true, true, true), tags(reusedRow(rv(R.id.subGameRv), 0, 1), *bq, R.id.image, R.id.start))
        assertEquals(listOf(false, false, false, false, false), tags(reusedRow(rv(R.id.subGameRv), 1, 2), *bq, R.id.image, R.id.start))
    }

    @Test
    fun aReplyThatComesAfterTheViewIsGoneIsDropped() {
        // Each route the six fragments request gets an empty reply, so every request finishes.
        replies["top_games"] = """{"code":1,"data":[]}"""
        replies["game_today"] = """{"code":1,"data":[]}"""
        replies["subscribe_games"] = """{"code":1,"status":1,"data":[]}"""
        replies["random="] = """{"data":[]}"""
        replies["user_center"] = """{"data":{}}"""
        // There are no assertions here: the test passes if hosting, removing and then idling each
        // fragment throws nothing.
        listOf(TopGameFragment(), TodayGameFragment(), SubscribeGameFragment(), HomeSzldyFragment(), MeNewYsFragment(), MeNewFragment())
            .forEach { fragment ->
                host(fragment)
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
                idleUntil { true }
            }
    }

    @Test
    fun aCodeOtherThanOneShowsTheMessageInsteadOfTheList() {
        // Each fragment is paired with the route it requests, and that route gets a code 0 reply
        // carrying a message.
        listOf("subscribe_games" to SubscribeGameFragment(), "game_today" to TodayGameFragment(), "top_games" to TopGameFragment())
            .forEach { (route, fragment) ->
                replies[route] = """{"code":0,"status":1,"message":"$route 维护中"}"""
                host(fragment)
                // Waits until the latest toast shows exactly that route's message.
                idleUntil { ShadowToast.getTextOfLatestToast() == "$route 维护中" }
                // The subscribe screen uses subGameRv and the other two use topGameRv; no adapter
                // may have been set.
                assertNull(rv(if (route == "subscribe_games") R.id.subGameRv else R.id.topGameRv).adapter)
            }
    }
}
