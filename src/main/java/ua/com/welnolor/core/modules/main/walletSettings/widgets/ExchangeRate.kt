/*
 * Pairs a currency icon drawable id with its display-ready rate text.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.annotation.DrawableRes

data class ExchangeRate(
    @DrawableRes val currencyIcon: Int,
    val rate: String
)
