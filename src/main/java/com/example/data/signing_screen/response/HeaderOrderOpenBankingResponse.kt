/*
 * Gson-mapped icon, text and text alignment, each left null when its JSON key is absent.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class HeaderOrderOpenBankingResponse(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("text_align")
    val textAlign: String?
)
