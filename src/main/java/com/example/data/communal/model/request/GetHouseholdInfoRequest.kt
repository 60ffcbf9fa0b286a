/*
 * Request body for getServiceBlockInfo; householdId is serialized under the key hos, and source
 * may be null.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class GetHouseholdInfoRequest(
    @SerializedName("hos")
    val householdId: String,
    @SerializedName("source")
    val source: String?,
    @SerializedName("action")
    val action: String = "getServiceBlockInfo"
)
