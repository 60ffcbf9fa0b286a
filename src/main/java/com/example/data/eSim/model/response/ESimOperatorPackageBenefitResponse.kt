/*
 * Gson model for one key/value benefit entry with an integer sort field. No ordering is applied
 * here, and every field is nullable.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimOperatorPackageBenefitResponse(
    @SerializedName("key")
    val key: String?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("value")
    val value: String?
)
