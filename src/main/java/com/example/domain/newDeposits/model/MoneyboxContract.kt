/*
 * A plain holder of four strings, with data-class equality and no parcel support.
 */
package com.example.domain.newDeposits.model

data class MoneyboxContract(
    val shortUrl: String,
    val orderId: String,
    val attachmentId: String,
    val contractRef: String
)
