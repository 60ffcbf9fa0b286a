/*
 * Binds the contact-permission-denied row, showing the item's description and a settings button
 * whose label comes from CoreManager and whose tap calls onItemClick.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel
import ua.com.welnolor.databinding.ItemContactPermissionDeniedBinding

class ContactPermissionRegularDeniedHolder(
    private val onItemClick: () -> Unit
) : Holder<ContactPermissionDeniedModel, ItemContactPermissionDeniedBinding>() {

    override fun bind(
        binding: ItemContactPermissionDeniedBinding,
        item: ContactPermissionDeniedModel
    ) {

        binding.tvContactName.text = item.description
        binding.btnSettings.text = CoreManager.getString(R.string.open_contact_permission)
        // The callback receives no item data, so the caller alone decides what the tap does.
        binding.btnSettings.setOnClickListener {
            onItemClick()
        }
    }
}
