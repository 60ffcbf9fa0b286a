/*
 * Gson reads an indexed, keyed and named button from JSON.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

/**
 * Only key is declared non-null.
 */
data class ButtonResponse(
    @SerializedName("index") val index: Int?,
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String?
)
