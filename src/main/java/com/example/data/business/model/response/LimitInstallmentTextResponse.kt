/*
 * Gson-filled text set nested under the texts key of InstalmentTransactionResponse; all five
 * values are nullable strings, minSumValue included.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class LimitInstallmentTextResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("available") val available: String?,
    @SerializedName("minSum") val minSum: String?,
    @SerializedName("minSumValue") val minSumValue: String?,
    @SerializedName("button") val button: String?,
)
