/*
 * Maps a payment template entry from JSON through Gson, binding each nullable property to the key
 * in its annotation.
 */
package com.example.data.communal.model.response.ukraine

import com.google.gson.annotations.SerializedName

/**
 * editAddrOther is the only Boolean, and a missing key leaves it null rather than false.
 */
data class UkrainianPaymentTemplateResponse(
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("templateId")
    val templateId: String?,
    @SerializedName("organizationId")
    val organizationId: String?,
    @SerializedName("orgName")
    val orgName: String?,
    @SerializedName("serviceName")
    val serviceName: String?,
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("editAddrOther")
    val editAddrOther: Boolean?
)
