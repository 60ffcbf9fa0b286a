/*
 * Request body for one operator's packages, where the country code may be null.
 */
package com.example.data.eSim.model.request

import com.google.gson.annotations.SerializedName

data class ESimOperatorPackagesRequest(
    @SerializedName("operator_id")
    val operatorId: String,
    @SerializedName("country_code")
    val countryCode: String?
)
