/*
 * Describes a saved payment template as Gson maps it from JSON; the property names match the JSON
 * keys except for icon.
 */
package com.example.data.communal.model.response.ukraine

import com.google.gson.annotations.SerializedName

/**
 * icon is filled from the URL_icon key, and because every value is nullable, absent keys yield
 * null.
 */
data class UkrainianPaymentTemplateNewResponse(
    @SerializedName("templateId")
    val templateId: String?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("companyID")
    val companyID: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("personalAccount")
    val personalAccount: String?,
    @SerializedName("URL_icon")
    val icon: String?,
    @SerializedName("state")
    val state: String?
)
