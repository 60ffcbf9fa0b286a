/*
 * Binding logic for one item type, which the adapter drives through RecyclerViewHolder: bind must
 * be implemented, while the payload, create and recycle hooks do nothing by default.
 */
package ua.com.welnolor.core.modules.base.adapter

import androidx.viewbinding.ViewBinding

/**
 * viewHolder для использования с viewBinding-адаптером
 * @see BaseViewBindingAdapter
 */
abstract class Holder<T, B : ViewBinding> {

    abstract fun bind(binding: B, item: T)

    open fun bindPayload(binding: B, payload: Any) = Unit

    open fun create(binding: B, items: List<Any?>, holder: RecyclerViewHolder<T, B>) = Unit

    open fun recycle() = Unit
}
