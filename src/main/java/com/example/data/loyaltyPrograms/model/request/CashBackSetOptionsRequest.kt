/*
 * Gson request body for setOptions that names both an id and an optionsId, with isActive
 * serialized as active.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class CashBackSetOptionsRequest(
    @SerializedName("id") val id: String,
    @SerializedName("optionsId") val optionsId: String,
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("action") val action: String = "setOptions"
)
