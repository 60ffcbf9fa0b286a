/*
 * Binds one Currency into a row that shows its flag image and display name. Tapping the row hands
 * that item to the callback given when the holder was created.
 */
package ua.com.welnolor.core.modules.base.dialog.currency.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.databinding.ItemCurrencyBinding

object CurrencyHolders {

    class CurrencyHolder(
            private val onClick: (currency: Currency) -> Unit
    ) : Holder<Currency, ItemCurrencyBinding>() {

        override fun bind(binding: ItemCurrencyBinding, item: Currency) {
            binding.ivFlag.setImageResource(item.flag)
            binding.tvCurrency.setText(item.name)
            // Each bind replaces the row's listener, so a reused row reports the item it currently
            // shows.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }
}
