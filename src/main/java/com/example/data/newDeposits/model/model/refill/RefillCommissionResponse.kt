/*
 * Maps the commission reply; totalSendComm stays null when the response omits it.
 */
package com.example.data.newDeposits.model.model.refill

import com.google.gson.annotations.SerializedName

data class RefillCommissionResponse(
    @SerializedName("totalSendComm") val totalSendComm: Double?
)
