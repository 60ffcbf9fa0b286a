/*
 * A plain class, not a data class, so equality is by reference. Prices accept styled CharSequence
 * text.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.models

class CurrencyRowModel(
    val flagResId: Int,
    val currencyResId: Int,
    val currency: String,
    val sellPrice: CharSequence,
    val buyPrice: CharSequence,
    val showInfoRow: Boolean,
)
