/*
 * Shows a popular city's name in the shared city row and, on a tap, passes that CityModel to the
 * callback given at construction.
 */
package ua.com.welnolor.core.modules.main.branches

import com.example.domain.tools.models.CityModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCitySearchBinding

class BranchHolder(
    private val onClick: (CityModel) -> Unit,
) : Holder<CityModel, ItemCitySearchBinding>() {

    override fun bind(binding: ItemCitySearchBinding, item: CityModel) {
        binding.tvItem.text = item.cityName

        binding.root.setOnClickListener {
            onClick.invoke(item)
        }
    }

}
