/*
 * Holds the amount and sale amount totals, plus the per-category entries that Gson reads from the
 * history key.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class AtbCategoriesResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("amount_sale")
    val amountSale: Double?,
    @SerializedName("history")
    val history: List<AtbCategoriesHistoryResponse>?
)
