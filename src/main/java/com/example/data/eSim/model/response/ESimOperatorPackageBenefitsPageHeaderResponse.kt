/*
 * Gson model for a benefits page header, with an image string, a body text and a title.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimOperatorPackageBenefitsPageHeaderResponse(
    @SerializedName("image") val image: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String?
)
