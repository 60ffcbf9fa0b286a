/*
 * Gson body that requests the cities within an area the caller passes; the action has a fixed
 * default.
 */
package com.example.data.order_cash.model.request

import com.google.gson.annotations.SerializedName

data class OrderCashGetCitiesRequest(
    @SerializedName("action")
    val action: String = "get_\u0441ities",
    @SerializedName("area")
    val area: String
)
