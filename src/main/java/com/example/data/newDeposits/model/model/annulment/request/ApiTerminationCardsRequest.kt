/*
 * Gson request body that names a deposit by depositRef, with action defaulting to "annulment".
 */
package com.example.data.newDeposits.model.model.annulment.request

import com.google.gson.annotations.SerializedName

data class ApiTerminationCardsRequest(
    @SerializedName("depositRef")
    val depositRef: String,
    @SerializedName("action")
    val action: String = "annulment"
)
