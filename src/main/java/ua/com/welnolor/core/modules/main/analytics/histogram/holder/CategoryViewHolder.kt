/*
 * Binds one SpendingCategory to a histogram category row: its title, its amount formatted by
 * AmountFormatter with the symbol CardsUtils.getRuSymbolCcy gives for the holder's currency, and a
 * percentage text.
 */
package ua.com.welnolor.core.modules.main.analytics.histogram.holder

import com.example.domain.spending.model.SpendingCategory
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.databinding.ItemSpendingAnalyticCategoryNewBinding
import ua.com.welnolor.utils.CardsUtils

class CategoryViewHolder(val currency: String) : Holder<SpendingCategory, ItemSpendingAnalyticCategoryNewBinding>() {

    override fun bind(binding: ItemSpendingAnalyticCategoryNewBinding, item: SpendingCategory) {
        binding.run {
            tvTitle.text = item.name
            tvValue.text = AmountFormatter.format(item.amount.toDouble(), CardsUtils.getRuSymbolCcy(currency))
            // Every comma in the formatted string becomes a dot, so a locale that writes 12,5
            // still shows 12.5.
            tvValuePercent.text = root.context.getString(R.string.item_spending_analytic_category_value_percent, item.percentage).replace(',', '.')
        }
    }
}
