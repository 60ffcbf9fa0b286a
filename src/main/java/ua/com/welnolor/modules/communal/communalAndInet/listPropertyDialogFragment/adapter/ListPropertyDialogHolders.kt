/*
 * Binds a RowContent to one label row: a tap on the row passes that same item to the
 * onItemSelected callback given to ItemsHolder, and the label text is built from the item's cells.
 */
package ua.com.welnolor.modules.communal.communalAndInet.listPropertyDialogFragment.adapter

import com.example.domain.communal.model.RowContent
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemLabelNewBinding

object ListPropertyDialogHolders {

    class ItemsHolder constructor(
        private val onItemSelected: (RowContent) -> Unit
    ) : Holder<RowContent, ItemLabelNewBinding>() {

        override fun bind(
            binding: ItemLabelNewBinding,
            item: RowContent
        ) {
            binding.root.setOnClickListener { onItemSelected(item) }
            val valueC = item.cell?.getOrNull(item.indexName)?.value
            val valueD = item.cell?.lastOrNull()?.value
            // When the cell at indexName and the last cell differ, both are shown, last first,
            // e.g. cells "Kyiv" and "12" with indexName 0 give "12 Kyiv"; equal values show valueC
            // alone.
            binding.tvLabel.text =
                if (valueC != valueD) String.format(
                    "%s %s",
                    valueD, valueC
                ) else valueC
        }
    }

}
