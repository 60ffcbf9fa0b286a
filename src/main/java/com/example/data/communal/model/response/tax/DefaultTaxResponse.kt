/*
 * Gson model for a tax reply that names one organization, template and service.
 */
package com.example.data.communal.model.response.tax

import com.google.gson.annotations.SerializedName

/**
 * Unlike Data, every JSON key here matches its property name; editAddrOther is the only Boolean.
 */
data class DefaultTaxResponse(
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("companyOwner") val companyOwner: String,
    @SerializedName("editAddrOther") val editAddrOther: Boolean,
    @SerializedName("orgName") val orgName: String,
    @SerializedName("organizationId") val organizationId: String,
    @SerializedName("organizationOkpo") val organizationOkpo: String,
    @SerializedName("serviceName") val serviceName: String,
    @SerializedName("templateId") val templateId: String
)
