package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Iban Payment Characters Response Data class
 *
 * Data class for serializing [IbanPaymentCharactersResponse] object of API response body.
 * It contains Characters range from DTO/API interface
 *
 */
data class IbanPaymentCharactersResponse(
    @SerializedName("from") val from: Int?,
    @SerializedName("to") val to: Int?
)
