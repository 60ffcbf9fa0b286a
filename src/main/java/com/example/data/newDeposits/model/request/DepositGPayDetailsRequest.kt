/*
 * Gson request body pairing a caller-chosen action with a depositRef key.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class DepositGPayDetailsRequest(
    @SerializedName("action") val action: String,
    @SerializedName("depositRef") val depositRef: String
)
