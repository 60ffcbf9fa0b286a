/*
 * Gson model for one nullable string read from the JSON key text.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class SubTiitleOpenBankingResponse(
    @SerializedName("text")
    val text: String?,
)
