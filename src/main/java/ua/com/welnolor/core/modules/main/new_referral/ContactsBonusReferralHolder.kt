/*
 * Binds a row for a referred client who earned a bonus. It starts an asynchronous photo load,
 * fills in name, phone, creation date and cashback sum, and clears the name icon and invite
 * control that this layout may show. The row is not clickable.
 */
package ua.com.welnolor.core.modules.main.new_referral

import io.reactivex.disposables.CompositeDisposable
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.ItemContactBonusBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.gone
import com.example.domain.referral.ReferralClientModel

class ContactsBonusReferralHolder(
	private val compositeDisposable: CompositeDisposable,
) : Holder<ReferralClientModel, ItemContactBonusBinding>() {

	override fun bind(binding: ItemContactBonusBinding, item: ReferralClientModel) {
		// A recycled row may still carry another holder's click listener, so it is removed.
		binding.root.setOnClickListener(null)
		// The photo work is tied to the shared disposable, not to this row. A late photo for an
		// item the row no longer shows is ignored.
		binding.civContactIcon.tag = item
		compositeDisposable.add(
			PhoneBookUtils.createBonusContactPhoto(binding.root.context, item) {
				if (binding.civContactIcon.tag === item) binding.civContactIcon.setImageBitmap(it)
			}
		)
		binding.tvContactName.text = item.clientName
		binding.tvContactPhone.text = item.phone
		// A null dateCreate leaves the date text empty.
		binding.tvDate.text =
			item.dateCreate?.let { DatesHelper.formatToAnotherFormat(it, "yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy") }
		// The sum is shown with a leading plus and the currency symbol from CardsUtils.
		binding.tvSum.text = "+${item.amountCashbackAgent} ${CardsUtils.getRuSymbolCcy("980")}"
		binding.tvContactName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
		binding.tvToInvite.gone()
	}
}
