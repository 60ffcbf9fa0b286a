/*
 * Gson model for a whole benefits page, combining one header with a list of block responses.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimOperatorPackageBenefitsPageResponse(
    @SerializedName("blocks") val blocks: List<ESimOperatorPackageBenefitsPageBlockResponse>?,
    @SerializedName("header") val header: ESimOperatorPackageBenefitsPageHeaderResponse?
)
