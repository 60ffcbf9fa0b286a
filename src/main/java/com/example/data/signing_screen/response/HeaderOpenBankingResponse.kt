/*
 * Gson-mapped single optional text value, read from the JSON key text.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class HeaderOpenBankingResponse(
    @SerializedName("text")
    val text: String?
)
