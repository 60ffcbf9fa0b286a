/*
 * Gson body for action "genDoc"; term and amount travel as strings, and any may be null.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class GenDocRequest(
    @SerializedName("action") val action: String = "genDoc",
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("term") val term: String?,
    @SerializedName("amount") val amount: String?
)
