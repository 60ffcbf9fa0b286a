/*
 * Wraps the transactions array of a JSON reply as a list of LockTransactionResponse items.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class LockedTransactionsResponse(
    @SerializedName("transactions")
    val transactions: List<LockTransactionResponse>,
)
