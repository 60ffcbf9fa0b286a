/*
 * One withdrawal operation: an amount, a date kept as an unparsed string, and a display text, all
 * nullable.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashbackWithdrawalOperationResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("text")
    val text: String?
    )
