/*
 * Holds a Gson-decoded list of transactions with an optional count and a total amount as Double.
 */
package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

data class TransactionListResponse(
    @SerializedName("list") val list: List<TransactionResponse>,
    @SerializedName("count") val count: Int?,
    @SerializedName("totalAmount") val totalAmount: Double?,
)
