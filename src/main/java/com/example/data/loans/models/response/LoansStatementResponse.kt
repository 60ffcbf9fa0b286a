/*
 * Describes one statement entry parsed by Gson, with date, amount, rest, title and currency all
 * kept as unparsed nullable strings.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class LoansStatementResponse(
    @SerializedName("date")
    val date: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("rest")
    val rest: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("currency")
    val currency: String?
)
