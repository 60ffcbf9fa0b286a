/*
 * Describes one selectable category as Gson reads it, with its percentages, display data, amount,
 * selection flags and weight. Every field is nullable.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * The type nests itself through subCategory, so Gson builds a chain as deep as the JSON goes and
 * stops where sub_category is null or absent. Weight and selected come straight from the JSON and
 * are not computed here.
 */
class AvailableCategorySubBeanResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("percent")
    val percent: Double?,
    @SerializedName("company_type")
    val companyType: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("percent_credit")
    val percentCredit: Double?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("condition")
    val condition: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("can_be_changed")
    val canBeChanged: Boolean?,
    @SerializedName("product")
    val product: String?,
    @SerializedName("selected")
    val selected: Boolean?,
    @SerializedName("sub_category")
    val subCategory: AvailableCategorySubBeanResponse?,
    @SerializedName("weight")
    val weight: Int?
)
