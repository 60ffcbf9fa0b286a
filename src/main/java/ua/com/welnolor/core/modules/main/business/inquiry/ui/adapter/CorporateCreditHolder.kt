/*
 * Binds one corporate credit row. It shows the amount formatted with its currency, puts the name
 * and date text in the two labels, and sets a click listener that passes the bound item to the
 * callback.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.inquiry.model.CorporateCreditUI
import ua.com.welnolor.databinding.ItemCorporateCreditBinding
import ua.com.welnolor.utils.extensions.getWithCurrency

class CorporateCreditHolder(private val onCLick: (CorporateCreditUI) -> Unit) :
    Holder<CorporateCreditUI, ItemCorporateCreditBinding>() {


    override fun bind(binding: ItemCorporateCreditBinding, item: CorporateCreditUI) {
        binding.tvAmount.text = item.amount.getWithCurrency(item.currency.toString())
        binding.tvTitle.setText(item.name)
        binding.tvDescription.setText(item.dateText)
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            onCLick.invoke(item)
        }
    }
}
