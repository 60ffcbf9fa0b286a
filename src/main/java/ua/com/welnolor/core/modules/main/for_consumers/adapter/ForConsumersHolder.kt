/*
 * Binds one consumer-document button row: ButtonViewHolder fills an item view from a
 * ConsumersButton and passes that button's OpenDoc action to a callback supplied by the caller
 * when the row is tapped.
 */
package ua.com.welnolor.core.modules.main.for_consumers.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.for_consumers.model.ConsumersButton
import ua.com.welnolor.core.modules.main.for_consumers.model.OpenDoc
import ua.com.welnolor.databinding.ItemForConsumerBinding
import ua.com.welnolor.utils.extensions.resolveIconModel

object ForConsumersHolder {
    class ButtonViewHolder(val onClick: (action: OpenDoc) -> Unit) :
        Holder<ConsumersButton, ItemForConsumerBinding>() {
        override fun bind(binding: ItemForConsumerBinding, item: ConsumersButton) {
            // The icon is applied only when it is non-null; with null, this method leaves the
            // image view unchanged.
            item.icon?.let {
                binding.image.resolveIconModel(it)
            }
            item.title?.let(binding.title::setText)
            binding.content.setOnClickListener { onClick.invoke(item.action) }
        }
    }
}
