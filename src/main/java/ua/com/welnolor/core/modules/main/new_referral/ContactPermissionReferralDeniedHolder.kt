/*
 * Binds the row shown when contact access is denied: it shows the model's referral description and
 * a settings button whose click calls onItemClick.
 */
package ua.com.welnolor.core.modules.main.new_referral

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel
import ua.com.welnolor.databinding.ItemContactPermissionDeniedBinding

class ContactPermissionReferralDeniedHolder(
	private val onItemClick: () -> Unit,
) : Holder<ContactPermissionDeniedModel, ItemContactPermissionDeniedBinding>() {

	override fun bind(binding: ItemContactPermissionDeniedBinding, item: ContactPermissionDeniedModel) {
		binding.tvContactName.text = item.description_referral

		binding.btnSettings.text = CoreManager.getString(R.string.text_settings)
		// The holder does not act on the click itself; the caller decides what opening settings
		// means.
		binding.btnSettings.setOnClickListener { onItemClick.invoke() }
	}
}
