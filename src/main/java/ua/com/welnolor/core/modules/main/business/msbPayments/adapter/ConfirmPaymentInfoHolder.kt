/*
 * Renders one title-and-description row of the payment confirmation list, colouring the
 * description from theme attributes and limiting IBAN values to one line.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.adapter

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.msbPayments.model.ConfirmInfoItem
import ua.com.welnolor.databinding.ItemConfirmPaymentInfoBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class ConfirmPaymentInfoHolder : Holder<ConfirmInfoItem, ItemConfirmPaymentInfoBinding>() {

    override fun bind(binding: ItemConfirmPaymentInfoBinding, item: ConfirmInfoItem) {
        val context = binding.root.context
        binding.tvTitle.text = item.title
        binding.tvDescription.text = item.description
        // Colours are resolved from theme attributes, so they follow the active theme.
        val descriptionColor = if (item.isGreenDescription) {
            context.resolveColorFromAttr(R.attr.color_text_accent_big_master)
        } else {
            context.resolveColorFromAttr(R.attr.colorOnSurface)
        }
        binding.tvDescription.setTextColor(descriptionColor)
        // Non-IBAN rows get Int.MAX_VALUE so that a recycled row loses the one-line limit.
        binding.tvDescription.maxLines = if (item.isIban) 1 else Int.MAX_VALUE
    }
}
