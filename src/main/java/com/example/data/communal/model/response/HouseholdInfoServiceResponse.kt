/*
 * Describes one entry of the companyServiceBlock array that Gson reads into
 * HouseholdInfoResponse.services, binding each snake_case or differently cased JSON key to a
 * camelCase property.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; callers
 * must null-check balance, provideId and the Boolean flags before use.
 */
data class HouseholdInfoServiceResponse(
    @SerializedName("templateId") val templateId: String?,
    @SerializedName("companyID") val companyId: String?,
    @SerializedName("companyOwner") val companyOwner: String?,
    @SerializedName("serviceName") val serviceName: String?,
    @SerializedName("serviceId") val serviceId: String?,
    @SerializedName("URL_icon") val iconUrl: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("personalAccount") val personalAccount: String?,
    @SerializedName("provideId") val provideId: Int?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("pkey_debt_type") val pKeyDebtType: Boolean?,
    @SerializedName("hos") val hos: String?,
    @SerializedName("message_state") val messageState: String?,
    @SerializedName("required") val required: Boolean?,
    @SerializedName("dependent_service") val dependentService: Boolean?,
    @SerializedName("debt_update_date") val debtUpdateDate: String?
)
