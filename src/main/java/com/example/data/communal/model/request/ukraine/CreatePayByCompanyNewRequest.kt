/*
 * Request body for createPayByCompany carrying a property list plus nullable company, owner, query
 * and source fields.
 */
package com.example.data.communal.model.request.ukraine

import com.google.gson.annotations.SerializedName

data class CreatePayByCompanyNewRequest(
    @SerializedName("action") val action: String = "createPayByCompany",
    @SerializedName("property") val property: List<String>? = emptyList(),
    @SerializedName("companyID") val companyID: String?,
    @SerializedName("companyOwner") val companyOwner: String?,
    @SerializedName("queryString") val queryString: String?,
    @SerializedName("source") val source: String?
)
