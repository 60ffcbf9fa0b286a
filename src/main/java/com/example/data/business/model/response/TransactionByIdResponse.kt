/*
 * Wraps a single TransactionResponse that Gson reads from the JSON key transaction.
 */
package com.example.data.business.model.response

import com.example.data.card_statement.model.response.TransactionResponse
import com.google.gson.annotations.SerializedName

data class TransactionByIdResponse(
    @SerializedName("transaction")
    val transaction: TransactionResponse
)
