/*
 * Gson model whose reference field maps to the capitalized JSON key Reference.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersDetArch(
    @SerializedName("Reference")
    val reference: String
)
