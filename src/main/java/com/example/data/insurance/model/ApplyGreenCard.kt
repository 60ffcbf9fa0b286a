/*
 * Gson request body that sends an action name with a one-time password.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class ApplyGreenCard(
    @SerializedName("action") val action: String,
    @SerializedName("otp") val otp: String
)
