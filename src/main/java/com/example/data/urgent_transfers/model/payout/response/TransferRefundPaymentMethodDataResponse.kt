/*
 * Refund payment-method data read by Gson: the "fee" and "Body" lists share one item type,
 * "Reference" is a string, and all are nullable.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransferRefundPaymentMethodDataResponse(
    @SerializedName("fee")
    val fee: List<FeePayMetSendResponse>?,
    @SerializedName("Body")
    val body: List<FeePayMetSendResponse>?,
    @SerializedName("Reference")
    val reference: String?

)
