/*
 * Request body for getServiceInfo, sending template, company owner, service, personal account and
 * source IDs; all are nullable without defaults, so each must be passed explicitly.
 */
package com.example.data.communal.model.request.ukraine

import com.google.gson.annotations.SerializedName

data class UkrainianPaymentsServiceInfoRequest(
    @SerializedName("action") val action: String = "getServiceInfo",
    @SerializedName("templateId") val templateId: String?,
    @SerializedName("companyOwner") val companyOwner: String?,
    @SerializedName("serviceId") val serviceId: String?,
    @SerializedName("personalAccount") val personalAccount: String?,
    @SerializedName("source") val source: String?
)
