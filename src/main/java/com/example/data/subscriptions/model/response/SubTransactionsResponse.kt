/*
 * Wraps the transactions array that Gson decodes from a response body.
 */
package com.example.data.subscriptions.model.response

import com.google.gson.annotations.SerializedName

data class SubTransactionsResponse(
    @SerializedName("transactions")
    val transactions: List<SubTransactionsData>
)
