package ua.com.welnolor.utils.base

import com.google.android.material.tabs.TabLayout

/**
 * Empty defaults, so subclasses override only the callbacks they need.
 */
abstract class SimpleTabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
