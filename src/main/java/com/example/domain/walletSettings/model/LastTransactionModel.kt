/*
 * Carries the last transaction's amount, currency code, type and loaded flag, all nullable.
 */
package com.example.domain.walletSettings.model

data class LastTransactionModel(
    val amount: Double?,
    val currencyCode: Int?,
    val transactionType: String?,
    val isDataLoaded: Boolean?
)
