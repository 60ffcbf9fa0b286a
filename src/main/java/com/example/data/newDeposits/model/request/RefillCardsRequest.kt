/*
 * Gson request body that asks for the refill cards of one deposit.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class RefillCardsRequest(
    @SerializedName("depositRef")
    val depositRef: String,
    @SerializedName("action")
    val action: String = "getRefillCards",
)
