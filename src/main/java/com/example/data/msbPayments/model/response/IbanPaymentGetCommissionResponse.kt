package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Iban Payment Get Commission Data class
 *
 * Data class for serializing [IbanPaymentGetCommissionResponse] object of API response body.
 * It contains Payment Commission info from DTO/API interface
 *
 */
data class IbanPaymentGetCommissionResponse(
    @SerializedName("sum") val sum: Double?,
    @SerializedName("sum_vat") val sumVat: Double?,
    @SerializedName("purpose") val purpose: String?
)
