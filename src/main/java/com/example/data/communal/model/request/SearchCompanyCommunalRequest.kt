/*
 * Gson request body for a company search: the query text, a nullable source, and an action
 * defaulting to searchCompanies.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class SearchCompanyCommunalRequest(
    @SerializedName("action") val action: String = "searchCompanies",
    @SerializedName("queryString") val queryString: String,
    @SerializedName("source") val source: String?,
)
