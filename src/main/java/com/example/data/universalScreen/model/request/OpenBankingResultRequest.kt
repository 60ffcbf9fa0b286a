/*
 * Request body for an open-banking result: action defaults to setResult, and callbackData carries
 * an OpenBankingResponse under the callback_data key.
 */
package com.example.data.universalScreen.model.request

import com.example.data.signing_screen.response.OpenBankingResponse
import com.google.gson.annotations.SerializedName

data class OpenBankingResultRequest(
    @SerializedName("action")
    val action: String = "setResult",
    @SerializedName("ref")
    val ref: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("callback_data")
    val callbackData: OpenBankingResponse
)
