/*
 * Names each tab created by TabLayoutMediator after the Lists entry at the same position, e.g. tab
 * 2 shows lists[2].name.
 */
package com.tellerel.core.fragments.v3

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.http.bean.Lists

internal class TabTitleStrategy(private val lists: ArrayList<Lists>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = lists[position].name
    }

}
