/*
 * Shows one selectable option: its title, and its isSelected flag as the button's selected state
 * and text color. A click flips the flag first and then asks the callback whether to accept. If
 * accepted, the button's look follows the new flag. If refused, the flag is flipped back and the
 * view stays as it was.
 */
package ua.com.welnolor.core.modules.cardOrder.fillForm.holders

import android.widget.TextView
import com.example.domain.cardOrder.model.CardOrderVars
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCardOrderDictBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class DictMultipleSelectHolder(
    private val onCLick: () -> Boolean
) : Holder<CardOrderVars, ItemCardOrderDictBinding>() {

    override fun bind(binding: ItemCardOrderDictBinding, item: CardOrderVars) {
        binding.btnAccept.text = item.title
        binding.btnAccept.checkTextColor(item.isSelected)
        binding.btnAccept.isSelected = item.isSelected
        binding.btnAccept.setOnClickListener {
            // The flag changes before the callback runs, so any check the callback makes on the
            // items sees the new selection.
            item.isSelected = !item.isSelected
            if (onCLick.invoke()) {
                binding.btnAccept.isSelected = item.isSelected
                binding.btnAccept.checkTextColor(item.isSelected)
            }else {
                // Undoes the flip so the item again matches the unchanged button.
                item.isSelected = !item.isSelected
            }

        }
    }

    /**
     * Selected rows use the colorOnSurfaceVariant15 theme color and the rest use colorOnSurface,
     * both resolved from the current theme.
     */
    private fun TextView.checkTextColor(isSelected: Boolean) {
        setTextColor(
            context.resolveColorFromAttr(
                if (isSelected) {
                    R.attr.colorOnSurfaceVariant15
                } else {
                    R.attr.colorOnSurface
                }
            )
        )
    }
}
