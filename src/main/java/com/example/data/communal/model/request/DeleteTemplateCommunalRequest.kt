/*
 * Gson request body for deleting a communal payment template.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

/**
 * The householdId property is sent under the JSON key hos, as in ChangeTemplateCommunalRequest.
 * Action defaults to deleteTemplate, and unlike in that class, source may be null here.
 */
data class DeleteTemplateCommunalRequest(
    @SerializedName("templateId")
    val templateId: String?,
    @SerializedName("hos")
    val householdId: String?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("provideId")
    val provideId: String?,
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("action")
    val action: String = "deleteTemplate",
    @SerializedName("source")
    val source: String?,
)
