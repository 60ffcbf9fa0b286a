/*
 * Binds one Region to a list row, showing its name and passing the same Region to the
 * constructor's callback when the row is tapped.
 */
package ua.com.welnolor.core.modules.main.fines.searchFines.adapter

import com.example.domain.fines.model.Region
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSelectRegionBinding

class RegionHolder(private val onClick: (Region) -> Unit) :
    Holder<Region, ItemSelectRegionBinding>() {

    override fun bind(
        binding: ItemSelectRegionBinding,
        item: Region
    ) = with(binding) {
        tvRegion.text = item.name
        root.setOnClickListener {
            onClick(item)
        }
    }
}
