/*
 * Serves a fixed list of already built fragments to ViewPager2; the page count and page order are
 * the list's size and order.
 */
package ua.com.welnolor.core.modules.main.analytics.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SpendingAnalyticAdapter(
    parent: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(parent) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
