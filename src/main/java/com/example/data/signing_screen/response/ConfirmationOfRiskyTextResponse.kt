/*
 * Gson maps the header, body and antifraud texts into it, and any key the JSON leaves out stays
 * null.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class ConfirmationOfRiskyTextResponse(
    @SerializedName("antifraud") val antiFraud: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("header") val header: String?
)
