/*
 * Binds one String to an ItemDgoNewBinding row, showing it in tvItemValue and passing it to
 * onItemSelected when the row is tapped.
 */
package ua.com.welnolor.core.modules.main.dialog.bottomListView

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemDgoNewBinding

class ChooseItemDgoHolder(
    private val onItemSelected: (item: String) -> Unit
) : Holder<String, ItemDgoNewBinding>() {

    override fun bind(
        binding: ItemDgoNewBinding,
        item: String
    ) {
        binding.root.setOnClickListener {
            onItemSelected(item)
        }
        binding.tvItemValue.text = item
    }
}
