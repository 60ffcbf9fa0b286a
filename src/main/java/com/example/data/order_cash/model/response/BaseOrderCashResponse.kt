/*
 * Gson wrapper around the success key of a reply; the property is null when that key is absent.
 */
package com.example.data.order_cash.model.response

import com.google.gson.annotations.SerializedName

data class BaseOrderCashResponse(
    @SerializedName("success")
    val success: SuccessOrderCashResponse?
)
