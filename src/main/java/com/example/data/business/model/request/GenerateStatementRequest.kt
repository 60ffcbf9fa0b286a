/*
 * Gson request body asking for a statement over a date range for the listed accounts, in the given
 * language.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class GenerateStatementRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("date_begin")
    val dateBegin: String,
    @SerializedName("date_end")
    val dateEnd: String,
    @SerializedName("accounts")
    val accounts: List<String>,
    @SerializedName("language")
    val language: String
)
