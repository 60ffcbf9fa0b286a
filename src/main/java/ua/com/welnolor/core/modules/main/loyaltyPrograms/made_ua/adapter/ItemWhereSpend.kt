package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemWhereSpendBinding

class ItemWhereSpend : Holder<WhereSpend, ItemWhereSpendBinding>() {

    override fun bind(binding: ItemWhereSpendBinding, item: WhereSpend) {
        binding.tvLabel.text = item.title
        // A null res skips the call, so the image view keeps whatever drawable it already shows.
        item.res?.let { binding.ivImage.setImageResource(it) }
    }
}
