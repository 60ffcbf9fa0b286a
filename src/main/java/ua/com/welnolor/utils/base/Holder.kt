/*
 * Abstract per-item logic that RecyclerViewHolder delegates to; recycle and create default to
 * no-ops.
 */
package ua.com.welnolor.utils.base

import android.view.View

abstract class Holder<T> {

    abstract fun bind(itemView: View, item: T)

    open fun recycle() {

    }

    open fun create(itemView: View, items: List<Any>, holder: RecyclerViewHolder<T>) {

    }
}
