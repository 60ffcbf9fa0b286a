/*
 * Gson model for one entry in a tax search result, mapping snake_case JSON keys to camelCase
 * properties through SerializedName annotations.
 */
package com.example.data.communal.model.response.tax

import com.google.gson.annotations.SerializedName

/**
 * Element type of SearchTaxResponse.list; identifiers such as id and okpo stay strings, and score
 * and diplinkRequisite are the only non-string values.
 */
data class Data(
    @SerializedName("acc_list") val accList: List<String>,
    @SerializedName("budget_id") val budgetId: String,
    @SerializedName("company_owner") val companyOwner: String,
    @SerializedName("default_name") val defaultName: String,
    @SerializedName("id") val id: String,
    @SerializedName("key") val key: String,
    @SerializedName("kind_id") val kindId: String,
    @SerializedName("kind_nameRu") val kindNameRu: String,
    @SerializedName("kind_nameUa") val kindNameUa: String,
    @SerializedName("okpo") val okpo: String,
    @SerializedName("score") val score: Double,
    @SerializedName("subordinate_id") val subordinateId: String,
    @SerializedName("diplink_requisite") val diplinkRequisite: Boolean
)
