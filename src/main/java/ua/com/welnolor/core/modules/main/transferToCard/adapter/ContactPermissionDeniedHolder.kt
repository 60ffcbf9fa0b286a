/*
 * Binds the row shown when contact access is refused: it shows the model's description and passes
 * settings button taps to onItemClick.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel
import ua.com.welnolor.databinding.ItemContactPermissionDeniedBinding

class ContactPermissionDeniedHolder(
    private val onItemClick: () -> Unit,
) : Holder<ContactPermissionDeniedModel, ItemContactPermissionDeniedBinding>() {
    override fun bind(
        binding: ItemContactPermissionDeniedBinding,
        item: ContactPermissionDeniedModel,
    ) {
        binding.tvContactName.setText(item.description)
        // Only the settings button gets a listener, so taps elsewhere on the row do nothing.
        binding.btnSettings.setOnClickListener {
            onItemClick()
        }
    }
}
