package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemWhereSpendBinding

class ItemWhereSpend : Holder<WhereSpend, ItemWhereSpendBinding>() {

    override fun bind(binding: ItemWhereSpendBinding, item: WhereSpend) {
        binding.tvLabel.text = item.title
        // A null res clears the image view, so it never keeps a drawable from a previous item.
        item.res?.let { binding.ivImage.setImageResource(it) } ?: binding.ivImage.setImageDrawable(null)
    }
}
