/*
 * Gson model pairing two nullable counts, read from the JSON keys fully and passed.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class StatusBarOpenBankingResponse(
    @SerializedName("fully")
    val fully: Int?,
    @SerializedName("passed")
    val passed: Int?,
)
