/*
 * Gson-mapped header, body and anti-fraud strings, the last read from the antifraud key.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class SelfiePaymentConfirmationTextsResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("antifraud")
    val antiFraud: String?
)
