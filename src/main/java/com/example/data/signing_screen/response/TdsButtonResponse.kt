/*
 * Gson model for a button entry with text, value and deeplink strings, each null when its key is
 * absent.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class TdsButtonResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("deeplink")
    val deeplink: String?
)
