/*
 * Binds a spending category to a histogram item by loading an icon whose URL is built from the
 * category id, with a local placeholder drawable.
 */
package ua.com.welnolor.core.modules.main.analytics.histogram

import com.example.domain.spending.model.SpendingCategory

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSpendingAnalyticHistogramImageBinding
import ua.com.welnolor.utils.extensions.image

/**
 * Holds no state; it only groups the nested view holder.
 */
object SpendingAnalyticCategoryImageAdapter {
    class CategoryViewHolder : Holder<SpendingCategory, ItemSpendingAnalyticHistogramImageBinding>() {

        override fun bind(
                binding: ItemSpendingAnalyticHistogramImageBinding,
                item: SpendingCategory
        ) {
            with(binding) {
                // Only the id varies in the URL, so id 7 gives category_7.png.
                imageView.image(
                        url = "https://icons.example/v24/icons/category_${item.id}.png",
                        placeholder = R.drawable.apple
                )
            }
        }
    }
}
