/*
 * Gson reads the history_payments JSON array into a list of statement entries.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class RegularPaymentHistoryResponse(
    @SerializedName("history_payments")
    val historyPayments: List<RegularPaymentStatementResponse>
)
