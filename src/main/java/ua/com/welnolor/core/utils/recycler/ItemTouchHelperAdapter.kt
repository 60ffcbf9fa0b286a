package ua.com.welnolor.core.utils.recycler

/**
 * Implemented by adapters that remove or reorder items when they are swiped or dragged.
 */
interface ItemTouchHelperAdapter {

    /**
     * Called when an item has been dismissed.
     */
    fun onItemDismiss(position: Int)

    /**
     * Called when an item has to be moved from one position to another.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
