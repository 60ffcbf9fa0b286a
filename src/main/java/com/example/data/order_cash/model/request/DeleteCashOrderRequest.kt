/*
 * Gson-serialized body that asks the server to delete one cash order, chosen by its id.
 */
package com.example.data.order_cash.model.request

import com.google.gson.annotations.SerializedName

data class DeleteCashOrderRequest(
    @SerializedName("action")
    val action: String = "delete_cash_order",
    @SerializedName("id")
    val id: Int
)
