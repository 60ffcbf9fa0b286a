/*
 * Binds a placeholder button whose item is a string resource id, which setText shows as the title.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.holders

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemBaseButtonLoansPromoEmptyBinding

class LoyaltyProgramPromoEmptyButtonViewHolder() :
    Holder<Int, ItemBaseButtonLoansPromoEmptyBinding>() {

    override fun bind(binding: ItemBaseButtonLoansPromoEmptyBinding, item: Int) {
        binding.title.setText(item)
    }

}
