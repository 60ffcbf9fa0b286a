/*
 * Describes a service as Gson reads it from JSON: owner, payment, service properties, identifiers
 * and an identification flag, with every field nullable.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * The companyId field reads the key "companyID", which differs in case. The head field is Any?, so
 * its JSON passes through without a fixed type, and any key missing from the JSON leaves its field
 * null.
 */
data class ServiceInfoResponse(
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("head")
    val head: Any?,
    @SerializedName("hos")
    val hos: String?,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("service")
    val service: ServicePropertiesResponse?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("taskReference")
    val taskReference: String?,
    @SerializedName("templateId")
    val templateId: String?,
    @SerializedName("companyID")
    val companyId: String?,
    @SerializedName("needIdentification")
    val needIdentification: Boolean?
)
