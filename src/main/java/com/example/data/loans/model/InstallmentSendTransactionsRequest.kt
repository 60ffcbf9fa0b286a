/*
 * Non-null action plus a non-null list of strings written as the JSON array ids_tran.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class InstallmentSendTransactionsRequest(
    @SerializedName("action") val action: String,
    @SerializedName("ids_tran") val idsTran: List<String>
)
