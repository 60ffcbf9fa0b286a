/*
 * Carries a message and a sub-message parsed from JSON by Gson.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("sub_message")
    val subMessage: String?
)
