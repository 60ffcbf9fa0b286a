/*
 * Gson model for one entry of ApplyLoanOfFalseResponse.info, with nullable name, status and
 * subname fields.
 */
package com.example.data.myAuto.model.response

import com.google.gson.annotations.SerializedName

data class InfoLoanOrSaleInfoResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("subname")
    val subName: String?
)
