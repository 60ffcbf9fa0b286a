/*
 * Gson body whose action defaults to "get_comission", sending hashPan as "hash_pan" and paymentId
 * as "payment_id".
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class GetCommissionRequest(
    @SerializedName("action") val action: String = "get_comission",
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("payment_id") val paymentId: String?
)
