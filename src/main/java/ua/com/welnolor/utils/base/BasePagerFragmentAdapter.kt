/*
 * Feeds ViewPager2 pages built from fragment class and argument pairs, and gives each page an id
 * that survives list replacement while its entry stays at the same index. createFragment
 * instantiates pages through the fragment manager's factory and keeps weak references, which
 * getFragment and fragments read back. itemsLoaded replaces items and ids together before
 * notifying the pager.
 */
package ua.com.welnolor.utils.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class BasePagerFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragmentInfoContainers: List<FragmentInfoContainer>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val items: MutableList<FragmentInfoContainer> = CopyOnWriteArrayList<FragmentInfoContainer>(fragmentInfoContainers)
    /**
     * Initial ids are 0..n-1, and nextItemId continues from n, so an id handed out later never
     * repeats an earlier one.
     */
    private val itemIds: MutableList<Long> = CopyOnWriteArrayList<Long>(List(fragmentInfoContainers.size) { it.toLong() })
    private var nextItemId: Long = fragmentInfoContainers.size.toLong()
    private val fragment: MutableMap<Int, WeakReference<Fragment>> = HashMap()
    private val fragmentManager: FragmentManager = fragmentManager
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return itemIds[position]
    }

    /**
     * The base adapter uses this check to discard saved fragments whose id no longer appears after
     * itemsLoaded.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val fragmentInfoContainer = items[position]
        val fragment = fragmentManager.fragmentFactory.instantiate(
            fragmentInfoContainer.fragmentClass.classLoader ?: javaClass.classLoader!!,
            fragmentInfoContainer.fragmentClass.name
        )
        fragment.arguments = fragmentInfoContainer.args
        // The map is keyed by position, so a later fragment created at the same position replaces
        // the entry, and get() yields null once the fragment is collected.
        this.fragment[position] = WeakReference<Fragment>(fragment)
        return fragment
    }

    fun itemsLoaded(infoContainers: List<FragmentInfoContainer>) {
        // Ids are reused only for equal entries at the same index; for old [A,B] with ids [0,1]
        // and new [A,C,B], A keeps 0, while C and B get 2 and 3.
        val newIds = infoContainers.mapIndexed { i, c ->
            if (i < items.size && items[i] == c) itemIds[i] else nextItemId++
        }
        items.clear()
        items.addAll(infoContainers)
        itemIds.clear()
        itemIds.addAll(newIds)
        notifyDataSetChanged()
    }

    val fragments: Collection<WeakReference<Fragment>>
        get() = fragment.values

    fun getFragment(position: Int): Fragment? {
        val ref = fragment[position]
        return ref?.get()
    }

    data class FragmentInfoContainer(val fragmentClass: Class<out Fragment>, val args: Bundle = Bundle.EMPTY)
}
