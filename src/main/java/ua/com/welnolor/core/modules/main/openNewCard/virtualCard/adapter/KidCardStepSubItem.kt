/*
 * Binds one numbered sub-step row: the step text and the circle label come from the StepItem, and
 * the circle's card background takes the color given at construction.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter

import android.graphics.Color
import com.example.domain.virtualCard.models.StepItem
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemKidStepSubBinding

class KidCardStepSubItem(
    private val textColor: String?, private val color: String?
) : Holder<StepItem, ItemKidStepSubBinding>() {
    override fun bind(binding: ItemKidStepSubBinding, item: StepItem) {
        binding.tvStepTitle.text = item.text
        binding.tvCircleNum.text = item.title
        // A null color leaves the layout's own background.
        color?.let {
            binding.circleNum.setCardBackgroundColor(Color.parseColor(it))
        }
    }
}
