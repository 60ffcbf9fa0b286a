/*
 * Gson maps a button with colours, text, value and a deep link from JSON.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

/**
 * Same keys as ButtonOpenBankingResponse plus deeplink, all nullable.
 */
data class ConfirmationOfRiskyButtonResponse(
    @SerializedName("button_color") val buttonColor: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("value") val value: String?
)
