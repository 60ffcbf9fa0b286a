/*
 * Gson request body that sends an action together with an otp value.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class ApplyMiniCaskoRequest(
    @SerializedName("action") val action: String,
    @SerializedName("otp") val otp: String
)
