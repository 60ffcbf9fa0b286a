/*
 * Gson model of an auto-decline message, with the sub-message read from sub_message.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class AutoDeclineResponse(
    @SerializedName("message")
    val message: String?,

    @SerializedName("sub_message")
    val subMessage: String?
)
