/*
 * Binds a step card by setting its header, then rebuilding the nested kidStepsItems list from
 * scratch on every bind, because the holder can be reused for another item. It detaches the old
 * adapter and clears every decoration. When texts exist, it adds a Decorator line in the item's
 * color and a new BaseViewBindingAdapter whose StepItem rows are rendered by a KidCardStepSubItem
 * that carries the item's colors.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter

import com.example.domain.virtualCard.models.StepItem
import com.example.domain.virtualCard.models.StepsModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemKidStepBinding

class KidCardStepItem : Holder<StepsModel, ItemKidStepBinding>() {
    override fun bind(binding: ItemKidStepBinding, item: StepsModel) {
        binding.apply {
            tvStepTitle.text = item.header
            // The sub-list is set up only for a non-null texts list; with null, kidStepsItems
            // is left empty.
            kidStepsItems.adapter = null
            // Removing all decorations before adding one keeps repeated binds from stacking
            // several Decorators, which would each draw the line again.
            while (kidStepsItems.itemDecorationCount > 0) {
                kidStepsItems.removeItemDecorationAt(0)
            }
            item.texts?.let { list ->
                kidStepsItems.addItemDecoration(
                    Decorator(
                        item.color,
                        binding.root.context
                    )
                )
                val adapter = BaseViewBindingAdapter()
                // A new sub-item holder is made on each bind, so each row gets this item's text
                // and circle colors rather than those of an earlier item.
                val cardStepSubItem = KidCardStepSubItem(item.textColor, item.color)
                adapter.apply {
                    // Register the StepItem type and its holder under the next free view type
                    val type = entities.size
                    if (!entities.containsKey(StepItem::class.java)) {
                        entities[StepItem::class.java] = type
                    }
                    itemsTyped[type] =
                        BaseAdapterItemModel(
                            layout = R.layout.item_kid_step_sub,
                            holder = cardStepSubItem
                        )
                    itemTypes.add(type)
                    itemsLoaded(list)
                }
                kidStepsItems.adapter = adapter
            }
        }
    }
}
