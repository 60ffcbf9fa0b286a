/*
 * Binds a phone-book contact row in the referral list. It shows a selection mark, the highlighted
 * name and phone when present, a client marker and an invite button for "proposition" contacts.
 * The row click is attached only inside the photo callback, and only while the row still shows
 * this contact. That click either invites or toggles selection. The photo work is held in the
 * shared compositeDisposable.
 */
package ua.com.welnolor.core.modules.main.new_referral

import io.reactivex.disposables.CompositeDisposable
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.ItemContactReferralBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class ContactsReferralHolder(
	private val onItemClick: (ToolsContact) -> Unit,
	private val onItemLongClick: (ToolsContact) -> Unit,
	private val onToInviteClick: (ToolsContact) -> Unit,
	private val compositeDisposable: CompositeDisposable
) : Holder<ToolsContact, ItemContactReferralBinding>() {

	override fun bind(
		binding: ItemContactReferralBinding,
		item: ToolsContact
	) = with(binding) {
		// This clears a recycled row's old listener, so the row stays unclickable until this
		// contact's photo callback runs.
		root.setOnClickListener(null)
		if (item.isSelected) binding.ivDone.visible()
		else binding.ivDone.gone()
		civContactIcon.tag = item
		PhoneBookUtils.createToolsContactPhoto(binding.root.context, item) {
			// The bitmap is cached on the item even when the row has moved on to another contact.
			item.image = it
			// A late photo for a contact the row no longer shows is ignored.
			if (civContactIcon.tag !== item) return@createToolsContactPhoto
			binding.civContactIcon.setImageBitmap(it)
			root.setOnClickListener {
				if (item.greenCard == "proposition") onToInviteClick.invoke(item)
				else {
					onItemClick.invoke(item)
					// Visibility is set from the old flag before it flips: if isSelected was
					// false, the mark becomes visible and the flag becomes true.
					binding.ivDone.visibleIfOrGone { !item.isSelected }
					item.isSelected = !item.isSelected
				}
			}
		}.let { compositeDisposable.add(it) }
		tvContactName.text = item.highlightName ?: item.fio
		tvContactPhone.text = item.highlightPhone ?: item.phone
		// Null counts as false, so the marker needs both values to be true.
		if (item.isClient == true && item.phoneTransferPermit == true)
			tvContactName.setCompoundDrawablesWithIntrinsicBounds(
				R.drawable.ic_marker_shop_color_on_backgraund_3,
				0,
				0,
				0
			)
		else tvContactName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
		// The invite button and the row click agree: a "proposition" contact invites instead of
		// toggling selection.
		tvToInvite.visibleIfOrGone { item.greenCard == "proposition" }
		binding.tvToInvite.setOnClickListener {
			onToInviteClick.invoke(item)
		}
	}
}
