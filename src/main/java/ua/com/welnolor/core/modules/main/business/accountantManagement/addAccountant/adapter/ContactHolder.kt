/*
 * Fills one contacts list row from a ToolsContact and reports a tap on the row to the onClick
 * callback given at construction.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.adapter

import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ContactsItemBinding
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class ContactHolder(private val onClick: (contact: ToolsContact) -> Unit)
    : Holder<ToolsContact, ContactsItemBinding>() {

    override fun bind(binding: ContactsItemBinding, item: ToolsContact) {
        with(binding){

            civContactIcon.setImageBitmap(item.image)
            tvContactName.text = item.fio
            tvContactPhone.text = item.phone

            // Comparing with true makes a null isClient hide the logo, just as false does.
            ivLogo.visibleIfOrGone { item.isClient == true }

            root.setOnClickListener {
                onClick(item)
            }
        }
    }

}
