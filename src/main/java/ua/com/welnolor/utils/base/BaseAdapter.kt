package ua.com.welnolor.utils.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters of BaseKotlinListFragment: it holds the items; a subclass makes and
 * binds the view holders. itemsLoaded replaces the items, itemsAdded appends a loaded page.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val items = ArrayList<Any>()

    fun itemsLoaded(data: List<Any>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun itemsAdded(data: List<Any>) {
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun getAllItems(): List<Any> = items

    override fun getItemCount(): Int = items.size
}
