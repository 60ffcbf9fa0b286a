/*
 * Gson request body pairing a caller-supplied action with a list of category strings.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class ClientCashbackStatementsRequest(

    @SerializedName("action")
    val action: String,

    @SerializedName("categories")
    val categories: List<String>,
)
