/*
 * Gson-mapped optional lists of ButtonOpenBankingResponse and ContextOpenBankingResponse items,
 * read from the buttons and context keys.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

class OpenBankingResponse(
    @SerializedName("buttons")
    val buttons: List<ButtonOpenBankingResponse>?,
    @SerializedName("context")
    val context: List<ContextOpenBankingResponse>?
)
