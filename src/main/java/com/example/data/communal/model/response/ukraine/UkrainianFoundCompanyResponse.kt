/*
 * Holds one company entry that Gson parses from JSON, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.example.data.communal.model.response.ukraine

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null; the two Boolean flags
 * come from keys spelled diplink_budget and deeplink_requisites.
 */
data class UkrainianFoundCompanyResponse(
    @SerializedName("okpo")
    val okpo: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("subordinate_id")
    val subordinateId: String?,
    @SerializedName("budget_id")
    val budgetId: String?,
    @SerializedName("kind_id")
    val kindId: String?,
    @SerializedName("default_name")
    val defaultName: String?,
    @SerializedName("kind_name")
    val kindName: String?,
    @SerializedName("diplink_budget")
    val diplinkBudget: Boolean?,
    @SerializedName("deeplink_requisites")
    val deeplinkRequisites: Boolean?
)
