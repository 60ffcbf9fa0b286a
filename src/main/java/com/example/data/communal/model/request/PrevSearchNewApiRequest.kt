/*
 * Holds the JSON body of a previous-search request; Gson names each key by its @SerializedName
 * value, not by the Kotlin property name.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.findCompany.PrevSearchProperty
import com.google.gson.annotations.SerializedName

/**
 * Only action has a default, "prevSearch", so callers must supply every other field.
 */
data class PrevSearchNewApiRequest(
    @SerializedName(value = "companyID") val companyId: String,
    @SerializedName(value = "taskReference") val taskReference: String,
    @SerializedName(value = "property") val property: List<PrevSearchProperty>,
    @SerializedName("prevSearch") val prevSearch: Boolean,
    @SerializedName(value = "companyOwner") val companyOwner: String,
    @SerializedName("action") val action: String = "prevSearch"
)
