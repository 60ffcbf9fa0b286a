/*
 * Gson response model with status, title, a canDecline flag and a list of
 * InfoLoanOrSaleInfoResponse entries, all nullable.
 */
package com.example.data.myAuto.model.response

import com.google.gson.annotations.SerializedName

data class ApplyLoanOfFalseResponse(
    @SerializedName("canDecline")
    val canDecline: Boolean?,
    @SerializedName("info")
    val info: List<InfoLoanOrSaleInfoResponse>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
)
