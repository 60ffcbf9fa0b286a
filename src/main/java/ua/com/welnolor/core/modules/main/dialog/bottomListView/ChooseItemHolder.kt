/*
 * Binds one String to an ItemSpinnerNewBinding row for BottomListViewDialog, showing the text and
 * handing that same text back when the row is tapped.
 */
package ua.com.welnolor.core.modules.main.dialog.bottomListView

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSpinnerNewBinding

class ChooseItemHolder(
    private val onItemSelected: (item: String) -> Unit
) : Holder<String, ItemSpinnerNewBinding>() {

    override fun bind(
        binding: ItemSpinnerNewBinding,
        item: String
    ) {
        binding.root.setOnClickListener {
            onItemSelected(item)
        }
        binding.tvItemValue.text = item
    }
}
