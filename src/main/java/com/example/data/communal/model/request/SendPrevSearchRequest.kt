/*
 * Gson request body for the prevSearch action, sending the company, its owner, an optional task
 * reference and the ServiceInfoPropertiesResponse list.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.ServiceInfoPropertiesResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike SendDivisionServicesRequest it has no division or service, and it adds the prevSearch
 * flag.
 */
data class SendPrevSearchRequest(
    @SerializedName("companyID") val companyId: String,
    @SerializedName("prevSearch") val prevSearch: Boolean,
    @SerializedName("companyOwner") val companyOwner: String,
    @SerializedName("taskReference") val taskReference: String?,
    @SerializedName("property") val property: List<ServiceInfoPropertiesResponse>,
    @SerializedName("action") val action: String = "prevSearch"
)
