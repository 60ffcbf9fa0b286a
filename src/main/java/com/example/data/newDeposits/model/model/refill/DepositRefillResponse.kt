/*
 * Maps the reply to a deposit refill; only its message text is kept.
 */
package com.example.data.newDeposits.model.model.refill

import com.google.gson.annotations.SerializedName

data class DepositRefillResponse(
    @SerializedName("message") val message: String?
)
