/*
 * Gson request body carrying nullable order and confirmation references plus an action that
 * defaults to "open".
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class OpenDepositRequest(
    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("confirm_ref")
    val confirmRef: String?,

    @SerializedName("action")
    val action: String = "open"
)
