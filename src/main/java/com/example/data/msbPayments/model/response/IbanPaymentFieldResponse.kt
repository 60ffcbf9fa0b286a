package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Iban Payment Fields Response Data class
 *
 * Data class for serializing [IbanPaymentFieldResponse] object of API response body.
 * It contains Field info from DTO/API interface
 *
 */
data class IbanPaymentFieldResponse(
    @SerializedName("index") val index: Int?,
    @SerializedName("key") val key: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("regex") val regex: String?,
    @SerializedName("tost") val toastError: IbanPaymentTostErrorResponse?,
    @SerializedName("characters") val characters: IbanPaymentCharactersResponse?
)
