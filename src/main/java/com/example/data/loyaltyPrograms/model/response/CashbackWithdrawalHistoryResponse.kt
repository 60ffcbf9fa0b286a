/*
 * Describes one month of cashback withdrawals as a total plus the list of single operations, each
 * list element parsed by Gson into CashbackWithdrawalOperationResponse.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashbackWithdrawalHistoryResponse(
    @SerializedName("amount_total")
    val amountTotal: Double?,
    @SerializedName("month")
    val month: Int?,
    @SerializedName("operations")
    val operations: List<CashbackWithdrawalOperationResponse>?,
    @SerializedName("year")
    val year: Int?
    )
