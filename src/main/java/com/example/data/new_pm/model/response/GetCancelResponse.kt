/*
 * Gson model of a cancel response with an optional status and message, null when absent.
 */
package com.example.data.new_pm.model.response

import com.google.gson.annotations.SerializedName

data class GetCancelResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null
)
