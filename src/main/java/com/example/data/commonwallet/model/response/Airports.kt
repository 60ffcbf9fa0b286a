/*
 * Gson response model with result text, a sum, a required turnover and status, turnover and
 * card-age flags; every field is nullable, so absent JSON keys arrive as null.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class Airports(
    @SerializedName("result") val result: String?,
    @SerializedName("sum") val sum: Double?,
    @SerializedName("requiredTurnover") val requiredTurnover: Int?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("turnover") val turnover: Boolean?,
    @SerializedName("cardAge") val cardAge: Boolean?
)
