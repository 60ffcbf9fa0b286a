/*
 * Gson model for one titled group of benefits, with a sort value, inside a benefits page.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimOperatorPackageBenefitsPageBlockResponse(
    @SerializedName("benefits") val benefits: List<ESimOperatorPackageBenefitResponse>?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("title") val title: String?
)
