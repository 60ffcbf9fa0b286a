/*
 * Feeds a ViewPager2 from a fixed list of fragments that already exist. Each page's id is its
 * fragment's hashCode widened to Long. pageIds keeps those ids as they were captured at
 * construction, so containsItem can answer whether an id belongs to this adapter.
 */
package ua.com.welnolor.core.modules.main.business.statements.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AccountsPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragmentInfoContainers: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val pageIds: MutableList<Long> = fragmentInfoContainers.map {
        it.hashCode().toLong()
    }.toMutableList()

    override fun getItemCount(): Int {
        return fragmentInfoContainers.size
    }

    /**
     * Returns the existing instance at the position instead of building a new one, and getFragment
     * hands back that same instance.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentInfoContainers[position]
    }

    override fun getItemId(position: Int): Long {
        return fragmentInfoContainers[position].hashCode().toLong()
    }

    /**
     * Checks the snapshot taken in the constructor rather than the current list, so an id from
     * getItemId matches only while the list holds the same fragments.
     */
    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun getFragment(position: Int): Fragment {
        return fragmentInfoContainers[position]
    }

}
