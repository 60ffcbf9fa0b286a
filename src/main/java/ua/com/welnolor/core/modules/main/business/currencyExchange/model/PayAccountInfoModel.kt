/*
 * Immutable value pairing an account title and IBAN with an optional integer image.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange.model

data class PayAccountInfoModel(
    val title: String,
    val iban: String,
    val image: Int?
)
