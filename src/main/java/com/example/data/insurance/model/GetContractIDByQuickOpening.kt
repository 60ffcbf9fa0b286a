/*
 * Gson serializes this request body to JSON under the SerializedName keys.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike GetContractIDByProgramID, quickOpening is required here and only dgo may be null.
 */
data class GetContractIDByQuickOpening(
    @SerializedName("action") val action: String,
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("dateStart") val dateStart: String,
    @SerializedName("quick_opening") val quickOpening: Boolean,
    @SerializedName("email") val email: String,
    @SerializedName("dgo") val dgo: OsagoVCLRequest?,
)
