/*
 * Value holder for one transaction's amount, numeric currency code, type text and loaded flag,
 * each of which may be null.
 */
package com.example.data.walletSettings.model.entity

data class LastTransactionDB (
    val amount :Double?,
    val currencyCode :Int?,
    val transactionType :String?,
    val isDataLoaded :Boolean?,
)
