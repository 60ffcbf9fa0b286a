package ua.com.welnolor.core.utils.recycler

/**
 * Lets a holder show, and later clear, its state while being dragged or swiped.
 */
interface ItemTouchHelperViewHolder {
    /**
     * Called when an item starts being moved or swiped.
     */
    fun onItemSelected()


    /**
     * Called when the move or swipe is over and the active item state should be cleared.
     */
    fun onItemClear()
}
