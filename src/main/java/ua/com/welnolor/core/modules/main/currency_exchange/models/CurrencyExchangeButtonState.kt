/*
 * Holds three button flags (loading, enabled, visible), each defaulting to false.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.models

data class CurrencyExchangeButtonState(
    val loading: Boolean = false,
    val enable: Boolean = false,
    val visible: Boolean = false
)
