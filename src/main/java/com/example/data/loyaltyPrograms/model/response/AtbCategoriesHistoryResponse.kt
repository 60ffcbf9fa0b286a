/*
 * Holds one entry of a category history list as Gson reads it from JSON; every field is nullable,
 * so a missing key leaves null.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class AtbCategoriesHistoryResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("amount_sale")
    val amountSale: Double?,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("category_icon")
    val categoryIcon: String?,
    @SerializedName("category_name")
    val categoryName: String?
)
