/*
 * Binds one String to an ItemMiniCaskoCatalogBinding row, setting tvItemValue and reporting the
 * same String through onItemSelected when the row is clicked.
 */
package ua.com.welnolor.core.modules.main.dialog.bottomListView

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemMiniCaskoCatalogBinding

class ChooseItemSumInsuranceHolder(
    private val onItemSelected: (item: String) -> Unit
) : Holder<String, ItemMiniCaskoCatalogBinding>() {

    override fun bind(
        binding: ItemMiniCaskoCatalogBinding,
        item: String
    ) {
        binding.root.setOnClickListener {
            onItemSelected(item)
        }
        binding.tvItemValue.text = item
    }
}
