/*
 * Tabs that switch fragments in one container. refresh rebuilds the tab list when the channel
 * status reply comes, and show adds or reveals the fragment for a tab position. tabs holds a title
 * and a factory per position, and fragments holds the instances already added under the same
 * position.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.api.ApiRequests
import com.tellerel.core.fragments.HomeSzldyFragment
import com.tellerel.core.fragments.MeNewYsFragment
import com.tellerel.core.fragments.gamelist.SubscribeGameFragment
import com.tellerel.core.fragments.gamelist.TodayGameFragment
import com.tellerel.core.fragments.gamelist.TopGameFragment
import com.tellerel.core.fragments.v3.MeNewFragment
import ralrovex.shouyoushequqw.yhsysqtwo.BuildConfig

/**
 * The launcher: home, the three game lists and "me" as tabs. Each tab's fragment is added when
 * the tab is first selected and then hidden and shown; the channel status picks the "me" variant.
 */
class MainActivity : AppCompatActivity() {
    private val tabs = ArrayList<Pair<String, () -> Fragment>>()
    /**
     * Entries stay until refresh clears them, so each tab keeps its fragment and state across tab
     * switches.
     */
    private val fragments = HashMap<Int, Fragment>()
    private lateinit var tabLayout: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabLayout = findViewById(R.id.mainTabs)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Tabs exist only after the status reply, so the tab bar starts empty.
        refresh()
    }

    /**
     * Builds the tabs anew, "me" as the channel status says, and shows the tab that was selected. The
     * old tab fragments go at once, so none of them reloads, or takes a reply, while the status is asked.
     */
    fun refresh() {
        removeTabFragments()
        ApiRequests.checkChannelStatus(BuildConfig.FLAVOR) { bean ->
            val me: () -> Fragment = if (bean.result?.data == "1") ::MeNewFragment else ::MeNewYsFragment
            // Read before removeAllTabs clears it; on first load no tab is selected, and -1
            // becomes 0.
            val selected = tabLayout.selectedTabPosition.coerceAtLeast(0)
            // Removes fragments that a tap on an old tab added while the request was out.
            removeTabFragments()
            tabs.clear()
            // Filled before any tab is added, because adding the selected tab calls show, which
            // reads tabs.
            tabs.addAll(listOf<Pair<String, () -> Fragment>>("首页" to ::HomeSzldyFragment, "今日" to ::TodayGameFragment, "排行" to ::TopGameFragment,
                "预约" to ::SubscribeGameFragment, "我的" to me))
            tabLayout.removeAllTabs()
            // Only the tab at selected is added as selected, so show runs once, for example
            // show(4) when "me" was open.
            tabs.forEachIndexed { i, (title, _) -> tabLayout.addTab(tabLayout.newTab().setText(title), i == selected) }
        }
    }

    private fun removeTabFragments() {
        // commitNow removes them at once, so no old fragment is still attached when new ones are
        // added.
        supportFragmentManager.beginTransaction().apply { fragments.values.forEach { remove(it) } }.commitNow()
        fragments.clear()
    }

    private fun show(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every added fragment is hidden first, so only the one for position stays visible.
        fragments.values.forEach { transaction.hide(it) }
        val fragment = fragments[position]
        if (fragment == null) {
            // On the first visit the factory makes the fragment, and it is stored before the add.
            transaction.add(R.id.mainContent, tabs[position].second().also { fragments[position] = it })
        } else {
            transaction.show(fragment)
        }
        transaction.commitNow()
    }
}
