/*
 * Amount and tariff are doubles, insur_sum an Int; only partpayment is nullable, holding a nested
 * PartPaymentOsagoResponse.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoAdditonalLimitResponse(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("insur_sum")
    val insurSum: Int,
    @SerializedName("tariff")
    val tariff: Double,
    @SerializedName("partpayment")
    val partpayment: PartPaymentOsagoResponse?
)
