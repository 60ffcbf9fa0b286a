/*
 * Lists past cashback withdrawals with a total withdrawn that comes from the server; this class
 * does not sum the list.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class SmartCashbackWithdrawalHistoryResponse(
    @SerializedName("history") val history: List<CashbackWithdrawalHistoryResponse>?,
    @SerializedName("totalWithdrawn") val totalWithdrawn: Double?
)
