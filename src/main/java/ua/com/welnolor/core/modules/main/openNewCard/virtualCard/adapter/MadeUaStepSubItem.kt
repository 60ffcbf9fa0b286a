/*
 * Binds a sub-step row with the same layout as the kid steps but without any color override. It
 * restyles the circle label from the theme, then fills the text and the label.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter

import com.example.domain.virtualCard.models.StepItem
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemKidStepSubBinding
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr

class MadeUaStepSubItem : Holder<StepItem, ItemKidStepSubBinding>() {

    override fun bind(binding: ItemKidStepSubBinding, item: StepItem) {
        // The appearance is resolved from the context's theme on every bind.
        binding.tvCircleNum.setTextAppearance(
            binding.root.context.resolveTextAppearanceFromAttr(
                R.attr.textAppearanceBodyMedium
            )
        )
        binding.tvStepTitle.text = item.text
        binding.tvCircleNum.text = item.title
    }
}
