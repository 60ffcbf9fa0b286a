/*
 * Holds the Gson-parsed body of a loan-or-sale info response, one property per JSON key.
 */
package com.example.data.myAuto.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so keys missing from the JSON become null rather than failing
 * parsing.
 */
data class InfoLoanOrSaleResponse(
    @SerializedName("amount") val amount: String?,
    @SerializedName("buttonName") val buttonName: String?,
    @SerializedName("canDecline") val canDecline: Boolean?,
    @SerializedName("info") val info: List<InfoLoanOrSaleInfoResponse>?,
    @SerializedName("payment") val payment: Double?,
    @SerializedName("term") val term: Int?,
    @SerializedName("text") val text: String?
)
