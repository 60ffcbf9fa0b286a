package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Iban Payment iban information data class
 *
 * Data class for serializing [IbanPaymentIbanInfoResponse] object of API response body.
 * It contains Iban info from DTO/API interface
 *
 */
data class IbanPaymentIbanInfoResponse(
    @SerializedName("edrpou") val edrpou: String?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("recipient") val recipient: String?
)
