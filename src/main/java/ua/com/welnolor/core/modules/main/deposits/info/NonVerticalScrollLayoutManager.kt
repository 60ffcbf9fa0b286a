/*
 * Lays out items in a two-column staggered grid whose list never scrolls vertically itself.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class NonVerticalScrollLayoutManager: StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {
    /**
     * With VERTICAL orientation, returning false switches off the only scroll direction this list
     * has.
     */
    override fun canScrollVertically(): Boolean = false
}
