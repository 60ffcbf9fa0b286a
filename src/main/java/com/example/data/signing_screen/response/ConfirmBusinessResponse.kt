/*
 * Gson maps a body text and an optional button list from JSON.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

/**
 * The buttons reuse ButtonResponse.
 */
data class ConfirmBusinessResponse(
    @SerializedName("body") val body: String?,
    @SerializedName("button") val button: List<ButtonResponse>?
)
