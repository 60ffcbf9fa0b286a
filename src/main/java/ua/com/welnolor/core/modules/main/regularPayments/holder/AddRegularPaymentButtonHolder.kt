/*
 * Binds one add-payment option row: a label, an icon chosen from the item's key, a "new" marker
 * and an accessibility description, and passes the key to onClick when the row is tapped.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.AddRegularPaymentButton
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.ButtonKey
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.getPaymentImage
import ua.com.welnolor.databinding.ItemAdditionalButtonBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class AddRegularPaymentButtonHolder(
    private val onClick: (ButtonKey) -> Unit
): Holder<AddRegularPaymentButton, ItemAdditionalButtonBinding>() {

    override fun bind(binding: ItemAdditionalButtonBinding, item: AddRegularPaymentButton) {
        binding.ivArrowRight.visible()
        binding.tvLabel.text = item.name
        binding.ivImage.setImageResource(item.key.getPaymentImage())
        // Both branches set visibility, so the result never depends on the marker's earlier state.
        if (item.isNew) binding.ivMarkerNew.visible() else binding.ivMarkerNew.gone()
        val iconSize = binding.root.resources.getDimensionPixelSize(R.dimen._24sdp)
        // The icon is forced to the _24sdp size on every bind, and reassigning the params makes
        // the view apply the new size.
        binding.ivImage.layoutParams.apply {
            height = iconSize
            width = iconSize
        }.also { binding.ivImage.layoutParams = it }
        binding.clContainer.contentDescription = item.contentDescription
        binding.root.setOnClickListener { onClick(item.key) }
    }

}
