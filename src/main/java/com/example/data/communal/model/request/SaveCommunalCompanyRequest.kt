/*
 * Holds the JSON body that saves a company, bundling its head and service list under action
 * "saveCompany".
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.findCompany.Head
import com.example.data.communal.model.response.findCompany.Service
import com.google.gson.annotations.SerializedName

/**
 * companyID, hos and companyOwner are required; head, service, taskRef and source may be null, and
 * taskRef is written under "taskReference".
 */
data class SaveCommunalCompanyRequest (
    @SerializedName("action") val action: String = "saveCompany",
    @SerializedName("companyID") val companyID:String,
    @SerializedName("hos") val hos: String,
    @SerializedName("head") val head: Head?,
    @SerializedName("service") val service: List<Service>?,
    @SerializedName("taskReference") val taskRef: String?,
    @SerializedName("companyOwner") val companyOwner: String,
    @SerializedName("source") val source: String?,
)
