/*
 * Gson request body that sends a company's properties, taken from the findCompany Property model,
 * with the task reference and previous-search flag under the JSON keys fixed by SerializedName.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.findCompany.Property
import com.google.gson.annotations.SerializedName

/**
 * The action key defaults to settingsRecepient, so callers pass it only to override that value.
 */
data class SendPropertyNewApiRequest(
    @SerializedName("taskReference")
    val taskReference: String,
    @SerializedName("companyID")
    val companyID: String,
    @SerializedName("prevSearch")
    val prevSearch: Boolean,
    @SerializedName("companyOwner")
    val companyOwner: String,
    @SerializedName("property")
    val property: List<Property>,
    @SerializedName("action")
    val action: String = "settingsRecepient"
)
