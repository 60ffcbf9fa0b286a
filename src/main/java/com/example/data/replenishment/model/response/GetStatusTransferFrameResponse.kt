/*
 * Holds a transfer frame reply as Gson reads it; amounts and fee are nullable strings, unlike the
 * Double fields of the token response.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

data class GetStatusTransferFrameResponse(
    @SerializedName("commission_payer") val commissionPayer: String?,
    @SerializedName("commission_receiver") val commissionReceiver: String?,
    @SerializedName("payment_amount") val paymentAmount: String?,
    @SerializedName("fee") val fee: String?,
    @SerializedName("message") val message: String?,
)
