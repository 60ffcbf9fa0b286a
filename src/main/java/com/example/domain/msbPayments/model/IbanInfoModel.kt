/*
 * Holds IBAN payment details in which any field may be null.
 */
package com.example.domain.msbPayments.model

data class IbanInfoModel (
    val edrpou: String?,
    val recipient: String?,
    val iban: String?,
    val sum: Double?,
    val purpose: String?
)
