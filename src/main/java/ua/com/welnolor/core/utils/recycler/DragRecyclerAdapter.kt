/*
 * Backs a list of selectable cards that can be reordered by dragging a handle or by tapping. Items
 * arrive through itemsLoaded. A touch on a holder's handle either starts a drag through
 * OnDragStartListener, if that card is selected, or moves the selected card into the tapped card's
 * slot. Every move goes through onItemMove, which reorders the list and reports the new position
 * through itemSelected unless moving is disabled.
 */
package ua.com.welnolor.core.utils.recycler

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.cards.adapter.CardSelectorViewHolder
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel

class DragRecyclerAdapter(private val dragStartListener: OnDragStartListener,
                          private val disableMoving: Boolean = false,
                          private val itemSelected: (position: Int) -> Unit) :
    RecyclerView.Adapter<CardSelectorViewHolder>(),
    ItemTouchHelperAdapter{

    /**
     * Adapter-owned copy of the cards, replaced as a whole by itemsLoaded.
     */
    private val items = mutableListOf<CardSelectModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSelectorViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_select_card_button, parent, false)
        return CardSelectorViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardSelectorViewHolder, position: Int) {
        // The listener is reattached on every bind; returning false leaves the touch unconsumed,
        // so the view still receives it.
        holder.handleView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if(holder.isSelected){
                    dragStartListener.onDragStarted(holder)
                }
                else{
                    onClick(holder.hashPan)
                }

            }
            false
        }
        // getOrNull skips binding when the position falls outside the list.
        items.getOrNull(position)?.let { holder.bind(it) }
    }

    /**
     * Removes the row at position; the caller must pass an index inside the list.
     */
    override fun onItemDismiss(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }


    /**
     * When disableMoving is true, every move is ignored, including tap-driven ones. For example,
     * moving 0 to 2 in [A, B, C] yields [B, C, A] and calls itemSelected(2).
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if(!disableMoving){
            val item = items.removeAt(fromPosition)
            items.add(toPosition, item)
            notifyItemMoved(fromPosition, toPosition)
            itemSelected.invoke(toPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Replaces the whole list, so a full refresh is signalled instead of per-item changes.
     */
    fun itemsLoaded(items: List<CardSelectModel>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    // Moves the currently selected card to the position of the tapped one
    private fun onClick(hashPan: String) {
        val currentPosition = items.indexOfFirst { it.isSelected }
        val newPosition = items.indexOfFirst { it.hashPan == hashPan }
        // Either lookup is -1 when nothing matches, such as when no card is selected or the
        // hashPan is unknown, and then nothing moves.
        if (currentPosition == -1 || newPosition == -1) return

        onItemMove(currentPosition, newPosition)
    }

    interface OnDragStartListener {

        /**
         * Called when a view is requesting a start of a drag.
         *
         * @param viewHolder The holder of the view to drag.
         */
        fun onDragStarted(viewHolder: RecyclerView.ViewHolder)
    }
}
