/*
 * Data class wrapping one ExchangeRate list, so two states are equal when their lists are equal.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

data class VerticalPagerState(
    val exchangeRateModels: List<ExchangeRate>
)
