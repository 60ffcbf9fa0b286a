/*
 * Holds the fields of one subscription transaction and is not Parcelable.
 */
package com.example.domain.subscriptions.model

data class SubTransactionModel(
    val date: String,
    val currency: Int,
    val hashPan: String,
    val code: Int,
    val text: String,
    val amount: Double
)
