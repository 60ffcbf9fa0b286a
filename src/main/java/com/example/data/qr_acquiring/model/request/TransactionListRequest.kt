/*
 * Gson request body that asks for the transaction list between two dates.
 */
package com.example.data.qr_acquiring.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both dates are plain strings sent unchanged, with no parsing or order check done here.
 */
data class TransactionListRequest(
    @SerializedName("action") val action: String = "get_transaction_list",
    @SerializedName("communicationUuid") val uuid: String,
    @SerializedName("dateFrom") val dateFrom: String,
    @SerializedName("dateTo") val dateTo: String
)
