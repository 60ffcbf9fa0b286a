/*
 * Gson maps a JSON button's colour, text, text colour and value into this holder.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so missing keys stay null.
 */
data class ButtonOpenBankingResponse(
    @SerializedName("button_color") val buttonColor: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("value") val value: String?
)
