/*
 * Checks that the fifth tab of the main screen follows the channel status from check_channel, both
 * on first load and after refresh. Without ScreenTestBase, unknown routes get 404, so only
 * check_channel is answered.
 */
package com.tellerel.core.activities

import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.TestServer
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.fragments.MeNewYsFragment
import com.tellerel.core.fragments.v3.MeNewFragment
import com.tellerel.core.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = TestServer()

    @After
    fun tearDown() = server.shutdown()

    private fun tabFragments(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<BaseFragment>().map { it.javaClass }

    @Test
    fun channelStatusChoosesTheMeTabAndRefreshReloads() {
        // Status 0 puts MeNewYsFragment behind the fifth tab.
        server.replies["check_channel"] = """{"result":{"data":"0"}}"""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.mainTabs)
        idleUntil { tabs.tabCount == 5 }
        assertEquals(listOf("首页", "今日", "排行", "预约", "我的"), (0 until 5).map { tabs.getTabAt(it)!!.text })
        tabs.getTabAt(4)!!.select()
        assertEquals(MeNewYsFragment::class.java, tabFragments(main).last())

        server.replies["check_channel"] = """{"result":{"data":"1"}}"""
        // After refresh with status 1, the fifth tab stays selected but shows MeNewFragment, and
        // it is the only BaseFragment left.
        main.refresh()
        idleUntil { main.supportFragmentManager.fragments.any { it is MeNewFragment } }
        assertEquals(4, tabs.selectedTabPosition)
        assertEquals(listOf(MeNewFragment::class.java), tabFragments(main))
    }
}
