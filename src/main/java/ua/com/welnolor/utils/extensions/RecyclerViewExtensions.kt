/*
 * Extension helpers for a RecyclerView. One sets an adapter only when none is attached yet. The
 * other toggles scrolling: it first replaces a plain staggered grid layout manager with the
 * lockable type, keeping its span count and orientation, and on later calls only flips its scroll
 * flag.
 */
package ua.com.welnolor.utils.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ua.com.welnolor.core.modules.base.fragment.LockableStaggeredGridLayoutManager

fun RecyclerView.attachAdapter(adapter: RecyclerView.Adapter<*>) {
    // Calling again with a different adapter does nothing, so the first adapter stays.
    if (this.adapter == null) {
        this.adapter = adapter
    }
}

fun RecyclerView.setScrollLockedStaggered(locked: Boolean) {
    val layoutManager = layoutManager
    if (layoutManager is LockableStaggeredGridLayoutManager) {
        layoutManager.setScrollEnabled(!locked)
    } else {
        // Any other layout manager, or none, is left in place and the lock request is ignored.
        if (layoutManager is StaggeredGridLayoutManager) {
            setLayoutManager(
                LockableStaggeredGridLayoutManager(
                    layoutManager.getSpanCount(),
                    layoutManager.getOrientation(),
                    !locked
                )
            )
        }
    }
}
