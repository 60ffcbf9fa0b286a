/*
 * Wraps the single document string returned for a card statement request.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class StatementsNewByCardResponse(
    @SerializedName("document")
    val document: String,
)
