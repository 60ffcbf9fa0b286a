/*
 * Binds a notice into the contacts-permission layout, showing the close icon, hiding the title and
 * wiring separate callbacks for the button and the close icon.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.holders

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.NoAtbContacts
import ua.com.welnolor.databinding.ItemAtbContactsPermissionBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class AtbNoAtbContactsHolder(
    private val onBtnClick: () -> Unit,
    private val onCloseClick: () -> Unit
) : Holder<NoAtbContacts, ItemAtbContactsPermissionBinding>() {
    override fun bind(
        binding: ItemAtbContactsPermissionBinding, item: NoAtbContacts
    ) {
        // Visibility is set on every bind because the permission holder binds the same layout with
        // the close icon gone.
        binding.ivClose.visible()
        binding.tvTitle.gone()
        binding.button.setOnClickListener {
            // Button taps are dropped when the item is not clickable, while the close icon always
            // calls onCloseClick.
            if (item.clickable)
                onBtnClick.invoke()
        }
        binding.ivClose.setOnClickListener { onCloseClick.invoke() }

        binding.tvText.setText(R.string.lp_atb_no_atb_contacts_text)
        binding.button.setText(R.string.lp_atb_no_atb_contacts_btn)
    }
}
