/*
 * Gson body that defaults action to "getStepShortFlow" and carries one nullable ref.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class GetStepShortFlowRequest(
    @SerializedName("action") val action: String = "getStepShortFlow",
    @SerializedName("ref") val ref: String?
)
