/*
 * Pairs a franchise string with a list of policy responses; either may be null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoPolicyFranchiseResponse(
    @SerializedName("franchise") val franchise: String?,
    @SerializedName("list") val list: List<OsagoPolicyResponse>?
)
