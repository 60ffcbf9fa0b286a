/*
 * Pairs a numeric currency code with an amount, and either may be null.
 */
package com.example.data.walletSettings.model.entity

data class OriginalAmountDB (
    val currencyCode :Int?,
    val amount :Double?,
)
