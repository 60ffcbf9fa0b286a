/*
 * Gson model wrapping the single text field of a contract-by-mail reply.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class ContractByMailResponse(
    @SerializedName("text") val text: String?,
)
