/*
 * Gson request body with a caller-chosen action and nullable external_ref and orderId keys.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class DepositAgOpenStatusRequest(
    @SerializedName("action") val action: String,
    @SerializedName("external_ref") val externalRef: String?,
    @SerializedName("orderId") val orderId: String?
)
