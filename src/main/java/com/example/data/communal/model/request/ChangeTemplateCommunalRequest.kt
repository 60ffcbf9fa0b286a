/*
 * Gson request body for changing a communal payment template, with each property written under the
 * JSON key named in its SerializedName annotation.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.ServicePropertiesResponse
import com.google.gson.annotations.SerializedName

/**
 * Callers can leave out action because it defaults to changeTemplate. Source has no default and
 * must be supplied. Every other field is nullable, and head is typed Any? so Gson serializes
 * whatever object is passed.
 */
data class ChangeTemplateCommunalRequest(
    @SerializedName("templateId")
    val templateId: String?,
    @SerializedName("hos")
    val hos: String?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("provideId")
    val provideId: String?,
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("head")
    val head: Any?,
    @SerializedName("service")
    val service: ServicePropertiesResponse?,
    @SerializedName("action")
    val action: String = "changeTemplate",
    @SerializedName("source")
    val source: String,
)
