/*
 * Shows a search result's city in the shared city row and, on a tap, passes that CityItemModel to
 * the callback given at construction.
 */
package ua.com.welnolor.core.modules.main.branches

import com.example.domain.branches.model.CityItemModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCitySearchBinding

class BranchCityHolder(
    private val onClick: (CityItemModel) -> Unit,
) : Holder<CityItemModel, ItemCitySearchBinding>() {

    override fun bind(binding: ItemCitySearchBinding, item: CityItemModel) {
        binding.tvItem.text = item.city

        binding.root.setOnClickListener {
            onClick.invoke(item)
        }
    }

}
