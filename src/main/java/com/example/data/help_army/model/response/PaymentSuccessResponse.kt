/*
 * Holds a payment success reply; show_animation arrives as a nullable String, not a Boolean.
 */
package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

data class PaymentSuccessResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("sub_message") val subMessage: String?,
    @SerializedName("show_animation") val showAnimation: String?,
)
