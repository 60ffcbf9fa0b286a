/*
 * Gson request body that uses the same selectDivisionsServices action as
 * SelectDivisionsServicesRequest but with another field set: it adds companyOwner and carries
 * properties as ServiceInfoPropertiesResponse items.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.ServiceInfoPropertiesResponse
import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys, so selectedDivision is sent as divisionID and
 * selectedService as serviceID; those two and taskReference may be null.
 */
data class SendDivisionServicesRequest(
    @SerializedName("companyID") val companyId: String,
    @SerializedName("companyOwner") val companyOwner: String,
    @SerializedName("taskReference") val taskReference: String?,
    @SerializedName("divisionID") val selectedDivision: String?,
    @SerializedName("serviceID") val selectedService: String?,
    @SerializedName("property") val property: List<ServiceInfoPropertiesResponse>,
    @SerializedName("action") val action: String = "selectDivisionsServices"
)
