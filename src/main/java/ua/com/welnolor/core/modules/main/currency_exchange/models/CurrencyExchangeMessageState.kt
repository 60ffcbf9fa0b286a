/*
 * Pairs a message's full text with a separate bold fragment, and neither field has a default.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.models

data class CurrencyExchangeMessageState(
    val fullText: String,
    val boldPart: String
)
