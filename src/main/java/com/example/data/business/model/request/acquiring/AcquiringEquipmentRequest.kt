/*
 * Holds one equipment entry for the create request: a type and how many of it.
 */
package com.example.data.business.model.request.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringEquipmentRequest(
    @SerializedName("type") val type: String,
    @SerializedName("count") val count: Int,
)
