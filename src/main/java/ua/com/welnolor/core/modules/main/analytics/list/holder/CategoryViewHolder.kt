/*
 * Binds one SpendingCategory to a list row: its title, its amount formatted with the symbol for
 * the holder's currency, and an icon loaded by category id.
 */
package ua.com.welnolor.core.modules.main.analytics.list.holder

import com.example.domain.spending.model.SpendingCategory
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.databinding.ItemSpendingAnalyticCategoryListNewBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.image

class CategoryViewHolder(private val currency: String) : Holder<SpendingCategory, ItemSpendingAnalyticCategoryListNewBinding>() {

    override fun bind(binding: ItemSpendingAnalyticCategoryListNewBinding, item: SpendingCategory) {
        binding.run {
            tvTitle.text = item.name
            tvValue.text = AmountFormatter.format(item.amount.toDouble(), CardsUtils.getRuSymbolCcy(currency))
            // The id is inserted through %s, so a category with id 7 requests category_7.png;
            // R.drawable.apple is passed as the image extension's second argument.
            ivIcon.image(String.format("https://static.bank.example/icons/category_%s.png", item.id), R.drawable.apple)
        }
    }
}
