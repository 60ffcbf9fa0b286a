/*
 * Gson body that submits a cash order: the action is preset, and the caller must pass currency,
 * amount, date and branch.
 */
package com.example.data.order_cash.model.request

import com.google.gson.annotations.SerializedName

data class OrderCashApplyCashOrderRequest(
    @SerializedName("action")
    val action: String = "apply_cash_order",
    @SerializedName("currency")
    val currency: Int,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("branch")
    val branch: String
)
