package ua.com.welnolor.core.modules.base.fragment

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A staggered grid whose scrolling can be switched off: while disabled it scrolls in neither
 * direction.
 */
class LockableStaggeredGridLayoutManager(
    spanCount: Int,
    orientation: Int,
    private var scrollEnabled: Boolean,
) : StaggeredGridLayoutManager(spanCount, orientation) {

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
}
