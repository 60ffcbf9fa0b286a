/*
 * Gson model of a response carrying a stage, optional texts and optional minimum and maximum sums
 * as strings.
 */
package com.example.data.new_pm.model.response

import com.google.gson.annotations.SerializedName

data class ChangePmResponse(
    @SerializedName("stage")
    val stage: String = "",
    @SerializedName("texts")
    val texts: TextsModelBean? = null,
    @SerializedName("minSum")
    val minSum: String? = null,
    @SerializedName("maxSum")
    var maxSum: String? = null
)
