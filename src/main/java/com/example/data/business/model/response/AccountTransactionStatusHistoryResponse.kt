/*
 * Holds one status-history entry read by Gson, pairing an Int code with name, text and a date
 * string.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountTransactionStatusHistoryResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("date_time") val dateTime: String?
)
