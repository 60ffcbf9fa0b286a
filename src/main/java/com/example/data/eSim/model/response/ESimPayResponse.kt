/*
 * Gson parses a pay result into a message, a sub-message and a list of ESimPayInfoResponse info
 * lines, all of them nullable.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimPayResponse(
    @SerializedName("info_texts") val infoTexts: List<ESimPayInfoResponse>?,
    @SerializedName("message") val message: String?,
    @SerializedName("sub_message") val subMessage: String?,
)
