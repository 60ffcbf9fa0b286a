/*
 * Binds one Counties entry to a country row. It loads the flag as a circular image and shows the
 * name, and tapping the row passes that same entry to onClick.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.adapters

import com.example.domain.transfers.model.Counties
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.CountryItemTransfBinding
import ua.com.welnolor.utils.extensions.loadCircleImage

class CountryItemTransfHolder(private val onClick: (item: Counties) -> Unit) : Holder<Counties, CountryItemTransfBinding>() {
    override fun bind(binding: CountryItemTransfBinding, item: Counties) {
        binding.root.setOnClickListener { onClick(item) }
        binding.imageView50.loadCircleImage(item.countryFlag)
        binding.currencyName.text = item.name
    }
}
