/*
 * Wraps an inflated binding as a RecyclerView holder and passes each adapter call, with that
 * binding, to the optional Holder; with a null Holder every call does nothing.
 */
package ua.com.welnolor.core.modules.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class RecyclerViewHolder<T, B : ViewBinding>(
    private val viewBinding: B,
    val holder: Holder<T, B>?
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: T) {
        holder?.bind(viewBinding, item)
    }

    fun recycle() {
        holder?.recycle()
    }

    fun create(items: List<Any?>) {
        holder?.create(viewBinding, items, this)
    }

    fun bindPayload(payload: Any) {
        holder?.bindPayload(viewBinding, payload)
    }
}
