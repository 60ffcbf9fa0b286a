/*
 * Gson body with only a preset action, which requests the list of areas.
 */
package com.example.data.order_cash.model.request

import com.google.gson.annotations.SerializedName

data class OrderCashGetAreaRequest(
    @SerializedName("action")
    val action: String = "get_areas"
)
