/*
 * Gson request body whose action defaults to "get_info"; the order id goes out as orderId and ref
 * as ref_scs.
 */
package com.example.data.fast_cash_fop.model

import com.google.gson.annotations.SerializedName

data class GetInfoPartPaymentsRequest(
    @SerializedName("action") val action: String = "get_info",
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("ref_scs") val ref: String?
)
