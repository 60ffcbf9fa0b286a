/*
 * Request body that Gson serializes to JSON keys action and email.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class MiniCaskoReceiveSmsRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("email")
    val email: String,
)
