/*
 * Pairs a sum with its commission, both kept as CharSequence text.
 */
package com.example.domain.business.currencyExchange.model

data class CurrencyExchangeCommissionModel(
    val sum: CharSequence,
    val commission: CharSequence
)
