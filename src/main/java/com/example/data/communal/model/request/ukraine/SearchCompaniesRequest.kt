/*
 * Request body for searchCompanies; nullable source and queryString have no defaults, so both must
 * be passed explicitly.
 */
package com.example.data.communal.model.request.ukraine

import com.google.gson.annotations.SerializedName

data class SearchCompaniesRequest(
    @SerializedName("action") val action: String = "searchCompanies",
    @SerializedName("source") val source: String?,
    @SerializedName("queryString") val queryString: String?
)
