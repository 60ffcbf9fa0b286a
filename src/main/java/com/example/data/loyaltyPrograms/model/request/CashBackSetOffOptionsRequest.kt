/*
 * Gson request body for the setOptions action, with isActive written under the JSON key active.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class CashBackSetOffOptionsRequest(
    @SerializedName("id") val id: String,
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("action") val action: String = "setOptions"
)
