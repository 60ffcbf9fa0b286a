/*
 * Feeds a ViewPager2 from a fixed list of fragments that already exist. Each page gets an ID from
 * its fragment's hashCode, which FragmentStateAdapter uses to match saved pages to positions.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CorporateCreditsPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragmentInfoContainers: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Computed once at construction; containsItem answers from this list, so it agrees with
     * getItemId only while each fragment keeps returning the same hashCode.
     */
    private val pageIds = fragmentInfoContainers.map { it.hashCode().toLong() }
    override fun getItemCount(): Int {
        return fragmentInfoContainers.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentInfoContainers[position]
    }

    override fun getItemId(position: Int): Long {
        return fragmentInfoContainers[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun getFragment(position: Int): Fragment {
        return fragmentInfoContainers[position]
    }
}
