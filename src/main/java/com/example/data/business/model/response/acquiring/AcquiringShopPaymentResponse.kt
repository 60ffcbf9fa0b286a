/*
 * Gson model for a shop's acquiring connection, holding commission, subscription fee, terminal id
 * and type as strings, plus a numeric status and its description.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringShopPaymentResponse(
    @SerializedName("commission")
    val commission: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("status_description")
    val statusDescription: String?,
    @SerializedName("subscription_fee")
    val subscriptionFee: String?,
    @SerializedName("terminal_id")
    val terminalId: String?,
    @SerializedName("type")
    val type: String?
)
