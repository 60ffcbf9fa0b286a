/*
 * Binds a Counties entry to a country row and forwards taps of the row to the listener. It loads
 * only the flag as a circular image, passing ic_userpic2 for both of the extra drawable arguments
 * of loadCircleImage.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders

import com.example.domain.transfers.model.Counties
import kotlin.reflect.KFunction1
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.CountryItemTransfBinding
import ua.com.welnolor.utils.extensions.loadCircleImage

class CountriesViewHolder(
    private val listener: KFunction1<Counties, Unit>,
) : Holder<Counties, CountryItemTransfBinding>() {

    override fun bind(binding: CountryItemTransfBinding, item: Counties) {
        binding.root.setOnClickListener { listener(item) }
        binding.imageView50.loadCircleImage(item.countryFlag, R.drawable.ic_userpic2, R.drawable.ic_userpic2)
    }
}
