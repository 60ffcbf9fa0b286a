/*
 * Groups one month of category history: the chosen categories, the charge totals, and the month
 * and year they belong to, all nullable after Gson parsing.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashbackCategoriesHistoryResponse(
    @SerializedName("categories")
    val categories: List<CashbackCategoriesHistoryCategoryResponse>?,
    @SerializedName("charge")
    val charge: CashbackCategoriesHistoryChargeResponse?,
    @SerializedName("month")
    val month: Int?,
    @SerializedName("year")
    val year: Int?
    )
