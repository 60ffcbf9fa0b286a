/*
 * Gson model of the airport services reply; every field is nullable, so readers must handle keys
 * missing from the JSON.
 */
package com.example.data.vip.model.response

import com.google.gson.annotations.SerializedName

class AirportServicesResponse(
    @SerializedName("card_age") val cardAge: Boolean?,
    @SerializedName("required_turnover") val requiredTurnover: Int?,
    @SerializedName("result") val result: String?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("sum") val sum: Double?,
    @SerializedName("turnover") val turnover: Boolean?
)
