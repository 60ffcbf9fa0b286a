/*
 * Holds one cashback category entry from a monthly category history as Gson reads it from JSON.
 * Every property is nullable, so a key missing from the payload leaves that property null instead
 * of failing the parse.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates and colors stay raw strings here; nothing in this class parses or checks them.
 */
class CashbackCategoriesHistoryCategoryResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("category_id")
    val categoryId: Long?,
    @SerializedName("choice_method")
    val choiceMethod: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("company_id")
    val companyId: Long?,
    @SerializedName("company_type")
    val companyType: String?,
    @SerializedName("condition")
    val condition: String?,
    @SerializedName("conn_date")
    val connDate: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("percent")
    val percent: Double?,
    @SerializedName("percent_credit")
    val percentCredit: Double?,
    @SerializedName("title")
    val title: String?
    )
