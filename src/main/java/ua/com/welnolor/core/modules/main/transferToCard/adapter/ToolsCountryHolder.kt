/*
 * Shows a country's name in the locale fixed at construction, through countryName.getName(locale).
 * A tap anywhere on the row hands that country to onClick.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import com.example.domain.tools.models.ToolsCountry
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemToolsCountryNameBinding

class ToolsCountryHolder(
    private val locale: String,
    private val onClick: (country: ToolsCountry) -> Unit,
) : Holder<ToolsCountry, ItemToolsCountryNameBinding>() {

    override fun bind(
        binding: ItemToolsCountryNameBinding,
        item: ToolsCountry
    ) {
        binding.tvCountryName.text = item.countryName.getName(locale)
        binding.root.setOnClickListener {
            onClick(item)
        }
    }
}
