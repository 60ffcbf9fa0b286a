/*
 * Binds one partner company into a list row: logo, name and cashback text, a favourite star and a
 * new badge, with taps reported through onClick.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.holders

import com.example.domain.loans.model.PartPaymentCompany
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSmartCashbsckPartnerBinding
import ua.com.welnolor.utils.extensions.loadCircleImageWithCache
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Favourite status is not stored on the item; isFavorite is asked on every bind, so the star
 * follows the caller's current state.
 */
class SmartCashbackPartnersViewHolder(
    private val isFavorite: (String) -> Boolean,
    private val onClick: (item: PartPaymentCompany) -> Unit
) :
    Holder<PartPaymentCompany, ItemSmartCashbsckPartnerBinding>() {

    override fun bind(binding: ItemSmartCashbsckPartnerBinding, item: PartPaymentCompany) {
        binding.ivStoreLogo.loadCircleImageWithCache(item.logoUrl, R.drawable.ic_abank)
        binding.tvStoreName.text = item.name
        binding.tvCashback.text = item.cashback
        binding.ivStar.visibleIfOrGone { isFavorite(item.storeId.orEmpty()) }
        binding.tvBadge.visibleIfOrGone{item.isNew}
        binding.clContentContainer.setOnClickListener { onClick(item) }
    }
}
