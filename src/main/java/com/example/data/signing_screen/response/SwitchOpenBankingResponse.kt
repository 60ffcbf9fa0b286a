/*
 * Gson model with a nullable enable flag and text and type strings; any absent key stays null.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class SwitchOpenBankingResponse(
    @SerializedName("enable")
    val enable: Boolean?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?
)
