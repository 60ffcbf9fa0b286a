/*
 * Gson target for a status reply with a message, a sub-message and an animation flag.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * show_animation is typed String, not Boolean, so checks on it compare text.
 */
data class DepositGPayStatusResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("sub_message") val subMessage: String?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("status") val status: String?
)
