/*
 * Wraps a client's cashback statement: heading texts plus a list of transactions. A null
 * transactions list means the key was absent, which is not the same as an empty array.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class ClientCashbackStatementsResponse(
    @SerializedName("condition")
    val condition: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("transactions")
    val transactions: List<ClientCashbackTransactionResponse>?,
    )
