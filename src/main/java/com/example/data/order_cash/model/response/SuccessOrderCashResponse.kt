/*
 * Gson model of a success payload with message, sub_message and header texts, each null if its key
 * is missing.
 */
package com.example.data.order_cash.model.response

import com.google.gson.annotations.SerializedName

data class SuccessOrderCashResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("sub_message")
    val subMessage: String?,
    @SerializedName("header")
    val header: String?)
