/*
 * Gson request body for action createPayByCompany; property, taskReference and companyID are all
 * required, non-null strings.
 */
package com.example.data.communal.model.request.tax

import com.google.gson.annotations.SerializedName

data class SendTaxPropertyRequest(
    @SerializedName("action") val action: String = "createPayByCompany",
    @SerializedName("property") val property: String,
    @SerializedName("taskReference") val taskReference: String,
    @SerializedName("companyID") val companyID: String
)
