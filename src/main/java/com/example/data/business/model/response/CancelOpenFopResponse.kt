/*
 * Gson model of a cancel reply with a required status and an optional message.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class CancelOpenFopResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String?
)
