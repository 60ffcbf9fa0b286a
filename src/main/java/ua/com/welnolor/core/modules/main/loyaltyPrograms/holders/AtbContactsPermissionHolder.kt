/*
 * Binds a fixed contacts-permission prompt whose texts all come from string resources rather than
 * from the item, with the close icon hidden.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.holders

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.ContactsPermission
import ua.com.welnolor.databinding.ItemAtbContactsPermissionBinding
import ua.com.welnolor.utils.extensions.gone

class AtbContactsPermissionHolder(
    private val onClick: () -> Unit
) : Holder<ContactsPermission, ItemAtbContactsPermissionBinding>() {
    override fun bind(
        binding: ItemAtbContactsPermissionBinding, item: ContactsPermission
    ) {
        binding.ivClose.gone()
        // The button only forwards to the onClick callback supplied by the constructor; no item
        // data reaches it.
        binding.button.setOnClickListener { onClick.invoke() }

        binding.tvTitle.setText(R.string.lp_atb_contact_permission_holder_title)
        binding.tvText.setText(R.string.lp_atb_contact_permission_holder_text)
        binding.button.setText(R.string.lp_atb_contact_permission_holder_btn)
    }
}
