/*
 * Produces the same JSON keys as SendPropertyNewApiRequest, but fills property with
 * ServiceInfoPropertiesResponse items and lets the task reference be null.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.ServiceInfoPropertiesResponse
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name companyId still serializes as companyID, and action defaults to
 * settingsRecepient unless a caller supplies another value.
 */
data class SendPropertyNewRequest(
    @SerializedName("companyID")
    val companyId: String,
    @SerializedName("prevSearch")
    val prevSearch: Boolean,
    @SerializedName("companyOwner")
    val companyOwner: String,
    @SerializedName("taskReference")
    val taskReference: String?,
    @SerializedName("property")
    val property: List<ServiceInfoPropertiesResponse>,
    @SerializedName("action")
    val action: String = "settingsRecepient"
)
