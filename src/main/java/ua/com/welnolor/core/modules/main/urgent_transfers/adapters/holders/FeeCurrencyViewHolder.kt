/*
 * Binds a pair of an icon source and a label to a fee currency row. The second value becomes the
 * label, the first is loaded into the icon, which is made visible, and tapping the row passes the
 * pair to the listener.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders

import android.view.View
import kotlin.Pair
import kotlin.reflect.KFunction1
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemFeeBinding
import ua.com.welnolor.utils.extensions.loadImage

class FeeCurrencyViewHolder(
    private val listener: KFunction1<Pair<String, String>, Unit>
) : Holder<Pair<String, String>, ItemFeeBinding>() {

    override fun bind(binding: ItemFeeBinding, item: Pair<String, String>) {
        binding.root.setOnClickListener { listener(item) }
        binding.currencyName1.text = item.second
        item.first?.let {
            binding.imageViewIcon.visibility = View.VISIBLE
            binding.imageViewIcon.loadImage(it, 0)
        }
    }
}
