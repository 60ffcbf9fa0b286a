/*
 * Fills one spinner row with the item's title and reports that item through the callback when the
 * row is tapped.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany.dialog

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSpinnerNewBinding
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerItem

class ChooseSpinnerItemHolder(
    private val onItemSelected: (SpinnerItem) -> Unit
) : Holder<SpinnerItem, ItemSpinnerNewBinding>() {

    override fun bind(binding: ItemSpinnerNewBinding, item: SpinnerItem) {
        with(binding) {
            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener { onItemSelected.invoke(item) }
            tvItemValue.text = item.title
        }
    }
}
