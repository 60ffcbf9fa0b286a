/*
 * RecyclerView view holder that forwards bind, recycle and create to an optional Holder; when that
 * Holder is null, each call does nothing.
 */
package ua.com.welnolor.utils.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHolder<T>(
    itemView: View,
    val holder: Holder<T>?
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: T) {
        holder?.bind(itemView, item)
    }

    fun recycle() {
        holder?.recycle()
    }

    fun create(itemView: View, items: List<Any>) {
        holder?.create(itemView, items, this)
    }
}
