/*
 * Gson body that sets a transaction's description; unlike the other requests it has no action
 * field, and every field is nullable.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class SetTransactionRequest(
    @SerializedName("transaction_id")
    val transaction_id: String?,
    @SerializedName("date_time")
    val date_time: String?,
    @SerializedName("hash_pan")
    val hash_pan : String?,
    @SerializedName("description")
    val description : String?
)
