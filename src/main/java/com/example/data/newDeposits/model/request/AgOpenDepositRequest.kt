/*
 * Gson request body for opening a deposit; each field is sent under its annotated key, and action
 * defaults to a fixed value.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

/**
 * confirm_ref is snake_case, unlike the other keys, and must match the server's key exactly.
 */
data class AgOpenDepositRequest(
    @SerializedName("depositRef") val depositRef: String?,
    @SerializedName("amount") val amount: Double,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("confirm_ref") val confirmRef: String?,
    @SerializedName("action") val action: String = "create_open_ag_frame"
)
