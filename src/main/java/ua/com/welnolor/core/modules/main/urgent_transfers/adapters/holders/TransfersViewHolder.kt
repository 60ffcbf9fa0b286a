/*
 * Binds one Currencies entry to a list row: the icon is loaded with ic_userpic2 passed as both
 * extra drawables, the currency text is shown, and a row tap passes the item to listener.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders

import com.example.domain.transfers.model.Currencies
import kotlin.reflect.KFunction1
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.CurencyItemBinding
import ua.com.welnolor.utils.extensions.loadCircleImage

/**
 * On click, listener is called with the tapped Currencies item.
 */
class TransfersViewHolder(
    private val listener: KFunction1<Currencies, Unit>
) : Holder<Currencies, CurencyItemBinding>() {

    override fun bind(binding: CurencyItemBinding, item: Currencies) {
        binding.root.setOnClickListener {
            // A KFunction1<Currencies, Unit> is already a (Currencies) -> Unit, so this cast
            // always succeeds.
            @Suppress("UNCHECKED_CAST")
            (listener as (Currencies) -> Unit)(item)
        }
        binding.imageView50.loadCircleImage(item.icon, R.drawable.ic_userpic2, R.drawable.ic_userpic2)
        binding.currencyName.text = item.currency
    }

}
