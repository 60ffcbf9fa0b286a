/*
 * Gson request body for action searchTaxesCompany, carrying required search text and an optional,
 * nullable filter.
 */
package com.example.data.communal.model.request.tax

import com.google.gson.annotations.SerializedName

data class SearchTaxRequest(
    @SerializedName("action") val action: String = "searchTaxesCompany",
    @SerializedName("search") val search: String,
    @SerializedName("filter") val filter: String?
)
