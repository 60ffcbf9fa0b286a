/*
 * Plain payment holder with account, IBAN, apointment, sum and recipient; it is not Parcelable.
 */
package com.example.domain.msbPayments.model

data class PaymentData (
    val account: String,
    val iban: String,
    val apointment: String,
    val sum: Double,
    val recipient: PaymentDataRecipient
)
