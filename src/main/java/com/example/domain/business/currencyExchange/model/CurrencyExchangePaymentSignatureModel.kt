/*
 * Pairs a payment's id with a Long cancelTimer value.
 */
package com.example.domain.business.currencyExchange.model

data class CurrencyExchangePaymentSignatureModel(
    val paymentId: String,
    val cancelTimer: Long
)
