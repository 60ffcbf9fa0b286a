/*
 * Holds the JSON body that renames a template, sent with action "templatesManagement" and type
 * "rename" by default.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

/**
 * All five identifiers may be null; householdId is written under the key "hos".
 */
data class RenameTemplateCommunalRequest(
    @SerializedName("templateId") val templateId: String?,
    @SerializedName("hos") val householdId: String?,
    @SerializedName("serviceId") val serviceId: String?,
    @SerializedName("provideId") val provideId: String?,
    @SerializedName("companyOwner") val companyOwner: String?,
    @SerializedName("action") val action: String = "templatesManagement",
    @SerializedName("type") val type: String = "rename",
)
