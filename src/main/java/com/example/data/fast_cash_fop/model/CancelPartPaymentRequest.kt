/*
 * Gson request body whose action defaults to "cancel_loan"; ref is written under the JSON key
 * ref_scs.
 */
package com.example.data.fast_cash_fop.model

import com.google.gson.annotations.SerializedName

data class CancelPartPaymentRequest(
    @SerializedName("action") val action: String = "cancel_loan",
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("ref_scs") val ref: String?
)
