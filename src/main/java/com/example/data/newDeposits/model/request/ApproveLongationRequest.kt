/*
 * Request body for approving a longation; unlike its sibling requests, action has no default and
 * may be null.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class ApproveLongationRequest(
    @SerializedName("depositRef") val depositRef: String?,
    @SerializedName("grantDocId") val grantDocId: String?,
    @SerializedName("action") val action: String?
)
