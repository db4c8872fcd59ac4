/*
 * Tests HomeSzldyFragment with canned replies keyed random=5, random=100 and random=20. These feed
 * a strip of three games, a grid of twenty games that collapses to its last fourteen plus a toggle
 * row, and a goods list. The tests then check that taps open AccDetailActivity,
 * GameListAccActivity with the game id and name, and KfHsyActivity.
 */
package com.tellerel.core.fragments

import com.tellerel.core.R
import com.tellerel.core.activities.AccDetailActivity
import com.tellerel.core.activities.GameListAccActivity
import com.tellerel.core.activities.KfHsyActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeSzldyFragmentTest : FragmentHostTest() {
    /**
     * Builds a data array of n games with game_id i and game_Name "G"+i; for example, navs(3)
     * yields G1, G2 and G3.
     */
    private fun navs(n: Int) = (1..n).joinToString(",", """{"data":[""", "]}") { """{"game_id":$it,"game_Name":"G$it","gameicon":""}""" }

    @Before
    fun replies() {
        replies["random=5"] = navs(3)
        replies["random=100"] = navs(20)
        replies["random=20"] = """{"data":[{"id":"31","list_Img":"","old_Price":"128","list_Title":"满级号"}]}"""
        // Hosting in @Before means every test starts with these replies already served.
        host(HomeSzldyFragment())
    }

    @Test
    fun showsStripGridAndGoodsAndOpensTheirScreens() {
        val strip = rv(R.id.rv_zh_jx)
        assertEquals(listOf("G1", "G2", "G3"), strip.texts(R.id.game_biaoq))
        val goods = rv(R.id.right).row(0)
        // The old_Price "128" is shown with a currency sign and two decimals.
        assertEquals("¥128.00", text(goods, R.id.game_price))
        assertEquals("满级号", text(goods, R.id.game_leichong))

        goods.performClick()
        // The goods id "31" arrives as the int extra aid = 31.
        started().let { assertEquals(AccDetailActivity::class.java.name, it.component!!.className); assertEquals(31, it.getIntExtra("aid", 0)) }
        // Strip row 1 is G2, so gid must be 2 and the name extra "G2".
        strip.row(1).performClick()
        started().let {
            assertEquals(GameListAccActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra("gid", 0))
            assertEquals("G2", it.getStringExtra("ganme_name"))
        }
        activity.findViewById<android.view.View>(R.id.kefuyll).performClick()
        assertEquals(KfHsyActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun gridShowsLast14WithAllThenExpandsAndCollapses() {
        val grid = rv(R.id.kapai_recycler)
        val last14 = (7..20).map { "G$it" }
        // Collapsed, the grid shows the last 14 of the 20 games, G7 to G20, then a toggle row at
        // index 14.
        assertEquals(last14 + "全部", grid.texts(R.id.name))

        grid.row(14).findViewById<android.view.View>(R.id.linear_game).performClick()
        // Clicking the toggle expands the grid to all 20 games, with the toggle, now carrying its
        // other label, moved to index 20.
        assertEquals((1..20).map { "G$it" } + "收起", grid.texts(R.id.name))

        grid.row(20).findViewById<android.view.View>(R.id.linear_game).performClick()
        // Clicking the toggle again brings back the collapsed list.
        assertEquals(last14 + "全部", grid.texts(R.id.name))

        grid.row(0).findViewById<android.view.View>(R.id.linear_game).performClick()
        // When collapsed, row 0 is G7, so the tap must start with gid 7 and the name "G7".
        started().let { assertEquals(7, it.getIntExtra("gid", 0)); assertEquals("G7", it.getStringExtra("ganme_name")) }
    }
}
