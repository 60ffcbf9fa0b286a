/*
 * Gson-mapped header and text pair, where either stays null when the JSON omits it.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class GetInfoConfirmResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("text")
    val text: String?
)
