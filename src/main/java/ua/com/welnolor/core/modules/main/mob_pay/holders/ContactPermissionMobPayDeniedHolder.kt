/*
 * Binds a MobPayModel to the row shown when contact access is denied. The model's description
 * fills the name field, and the settings button gets its label from the text_settings string
 * resource through CoreManager.
 */
package ua.com.welnolor.core.modules.main.mob_pay.holders

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.MobPayModel
import ua.com.welnolor.databinding.ItemContactPermissionDeniedBinding

class ContactPermissionMobPayDeniedHolder(private val onItemClick: () -> Unit) :
    Holder<MobPayModel, ItemContactPermissionDeniedBinding>() {
    override fun bind(binding: ItemContactPermissionDeniedBinding, item: MobPayModel) {
        binding.tvContactName.text = item.description
        binding.btnSettings.text = CoreManager.getString(R.string.text_settings)
        // A tap only signals the caller; the callback takes no arguments, so the item itself is
        // not passed back.
        binding.btnSettings.setOnClickListener {
            onItemClick.invoke()
        }
    }
}
