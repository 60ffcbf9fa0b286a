/*
 * Immutable payment record; amount, amountEquivalent and rate stay strings, while currency is an
 * Int.
 */
package com.example.domain.business.currencyExchange.model

data class AddPayModel(
    val name: String,
    val okpo: String,
    val accountFrom: String,
    val accountTo: String,
    val currency: Int,
    val amount: String,
    val amountEquivalent: String,
    val rate: String,
)
