/*
 * Holds the icons and texts getCurrencyFlag builds for one currency.
 */
package ua.com.welnolor.core.modules.main.order_cash.models

data class OrderCashFlagModel(
    val flagResId: Int,
    val currencyResId: Int,
    val currency: String,
    val message: String,
    val textCurrency: String
)
