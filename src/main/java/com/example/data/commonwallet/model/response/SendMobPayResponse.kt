/*
 * Holds the reply to a mobile payment request, with all three values kept as raw strings.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class SendMobPayResponse(
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("cancel_timer")
    val cancelTimer: String?,
    @SerializedName("show_animation")
    val showAnimation: String?,
)
