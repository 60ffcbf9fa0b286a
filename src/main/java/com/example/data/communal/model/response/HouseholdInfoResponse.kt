/*
 * Gson fills this from JSON, renaming ekbFIO and companyServiceBlock to ekbFio and services.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class HouseholdInfoResponse(
    @SerializedName("ekbFIO") val ekbFio: String?,
    @SerializedName("companyServiceBlock") val services: List<HouseholdInfoServiceResponse>
)
