/*
 * Gson serializes this request body to JSON, writing each field under the key named in its
 * SerializedName annotation.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable programId, dgo, quickOpening and partCount are left out of the JSON when null, under
 * Gson's default settings.
 */
data class GetContractIDByProgramID(
    @SerializedName("action") val action: String,
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("dateStart") val dateStart: String,
    @SerializedName("programId") val programId: String?,
    @SerializedName("email") val email: String,
    @SerializedName("dgo") val dgo: OsagoVCLRequest?,
    @SerializedName("quick_opening") val quickOpening: Boolean?,
    @SerializedName("part_count") val partCount: Int?,
)
