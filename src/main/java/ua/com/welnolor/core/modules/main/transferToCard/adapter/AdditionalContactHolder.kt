/*
 * Fills an additional contact row with the contact's bitmap, name and phone, and adds no click
 * handling.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemAdditionalContactBinding
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class AdditionalContactHolder : Holder<ToolsContact, ItemAdditionalContactBinding>() {

    override fun bind(binding: ItemAdditionalContactBinding, item: ToolsContact) {
        binding.civContactIcon.setImageBitmap(item.image)
        binding.tvContactName.text = item.fio
        binding.tvContactPhone.text = item.phone
        // A blank phone hides the phone line, so the row shows only the name.
        binding.tvContactPhone.visibleIfOrGone { item.phone.isNotBlank() }
    }
}
