/*
 * Immutable value holding a recipient's name, iban, edrpouFieldValue and isPassport flag.
 */
package com.example.domain.msbPayments.model

data class PaymentDataRecipient(
    val name: String,
    val iban: String,
    val edrpouFieldValue: String,
    val isPassport: Boolean,
)
