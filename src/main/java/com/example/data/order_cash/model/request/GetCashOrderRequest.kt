/*
 * Gson body carrying only a preset action, which requests the cash orders.
 */
package com.example.data.order_cash.model.request

import com.google.gson.annotations.SerializedName

data class GetCashOrderRequest(
    @SerializedName("action")
    val action: String = "get_cash_orders"
)
