/*
 * Binds a pair of an optional icon source and a label to a fee row, and hands the tapped pair to
 * onClick.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.adapters

import android.view.View
import kotlin.Pair
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemFeeBinding
import ua.com.welnolor.utils.extensions.loadImage

class ItemFeeHolder(private val onClick: (item: Pair<String?, String>) -> Unit) : Holder<Pair<String?, String>, ItemFeeBinding>() {
    override fun bind(binding: ItemFeeBinding, item: Pair<String?, String>) {
        binding.root.setOnClickListener { onClick(item) }
        binding.currencyName1.text = item.second
        // The icon is shown and loaded only when a source is present.
        item.first?.let {
            binding.imageViewIcon.visibility = View.VISIBLE
            binding.imageViewIcon.loadImage(it, 0)
        }
        // Rows are reused, so a null source must hide an icon that an earlier item may have made
        // visible.
        if (item.first == null) binding.imageViewIcon.visibility = View.GONE
    }
}
