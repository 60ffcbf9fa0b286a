/*
 * Lists the cards that can open or refill a deposit, along with an optional overall maximum sum.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class OpenAndRefillCardResponse(
    @SerializedName("cards") val cards: List<OpenAndRefillCardsResponse>,
    @SerializedName("max_sum") val maxSum: Double?
)
