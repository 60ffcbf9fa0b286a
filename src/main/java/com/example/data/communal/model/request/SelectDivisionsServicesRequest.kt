/*
 * Gson request body that sends a chosen company, division and service along with fio, a task
 * reference and a list of Property values.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.findCompany.Property
import com.google.gson.annotations.SerializedName

/**
 * Only source may be null; action is last, so positional callers can leave it at its default.
 */
data class SelectDivisionsServicesRequest(
    @SerializedName("companyID") val companyID:String,
    @SerializedName("divisionID") val divisionID:String,
    @SerializedName("serviceID") val serviceID:String,
    @SerializedName("fio") val fio:String,
    @SerializedName("taskReference") val taskReference:String,
    @SerializedName("property") val property:List<Property>,
    @SerializedName("source") val source:String?,
    @SerializedName("action") val action: String = "selectDivisionsServices",
)
