package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Iban Payment information data class
 *
 * Data class for serializing [IbanPaymentInfoResponse] object of API response body.
 * It contains Iban Payment info from DTO/API interface
 *
 */
data class IbanPaymentInfoResponse(
    @SerializedName("accounts") val accounts: List<IbanPaymentAccountResponse>?,
    @SerializedName("fields") val fields: List<IbanPaymentFieldResponse>?,
    @SerializedName("sum_paymant") val sumPayment: IbanPaymentSumPaymentResponse?,
    @SerializedName("vat") val vat: List<String>?
)
