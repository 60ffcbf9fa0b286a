/*
 * Gson body that requests the branches in a city the caller passes; the action defaults to a fixed
 * value.
 */
package com.example.data.order_cash.model.request

import com.google.gson.annotations.SerializedName

data class OrderCashGetBranchesRequest(
    @SerializedName("action")
    val action: String = "get_branches",
    @SerializedName("city")
    val city: String
)
