/*
 * Gson body that asks for the available dates in a city the caller passes; the action is preset.
 */
package com.example.data.order_cash.model.request

import com.google.gson.annotations.SerializedName

data class OrderCashGetAvailableDatesRequest(
    @SerializedName("action")
    val action: String = "get_available_dates",
    @SerializedName("city")
    val city: String
)
