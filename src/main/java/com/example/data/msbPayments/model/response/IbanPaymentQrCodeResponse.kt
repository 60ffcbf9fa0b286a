package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Iban Payment Qr Code Data class
 *
 * Data class for serializing [IbanPaymentQrCodeResponse] object of API response body.
 * It contains Payment Qr Code info from DTO/API interface
 *
 */
data class IbanPaymentQrCodeResponse(
    @SerializedName("destination") val destination: String?,
    @SerializedName("edrpou") val edrpou: String?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("sum") val sum: Double?
)
