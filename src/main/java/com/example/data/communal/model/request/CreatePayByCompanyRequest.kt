/*
 * Gson request body asking the server to create a payment by company.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

/**
 * Action defaults to createPayByCompany and property to an empty list. The queryStringy property
 * is sent under the JSON key queryString, so renaming the Kotlin property leaves the wire format
 * unchanged.
 */
data class CreatePayByCompanyRequest(
    @SerializedName("action") val action: String = "createPayByCompany",
    @SerializedName("companyID") val companyID: String?,
    @SerializedName("hos") val hos: String?,
    @SerializedName("companyOwner") val companyOwner: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("property") val property: List<String> = emptyList(),
    @SerializedName("queryString") val queryStringy: String?,
)
