/*
 * Gson request body naming an item by nullable id_ref and transaction_id; it has no action field.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class GetCheckRequest(
    @SerializedName("id_ref")
    val idRef: String?,
    @SerializedName("transaction_id")
    val transactionId: String?,
)
