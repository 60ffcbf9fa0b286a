/*
 * Holds a part-payment calculation result mapped by Gson from camel-case JSON keys.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every value, amounts included, is a nullable string that callers must parse before any
 * arithmetic.
 */
data class NewSchemaPartPaymentsResponse(
    @SerializedName("komis") val komis: String?,
    @SerializedName("srok") val srok: String?,
    @SerializedName("komisAmount") val komisAmount: String?,
    @SerializedName("anuitetAmount") val anuitetAmount: String?,
    @SerializedName("minPay") val minPay: String?,
    @SerializedName("creditAmt") val creditAmt: String?
)
