/*
 * Gson body with only a preset action, which requests limits.
 */
package com.example.data.order_cash.model.request

import com.google.gson.annotations.SerializedName

data class OrderCashGetLimitsRequest(
    @SerializedName("action")
    val action: String = "get_limits"
)
