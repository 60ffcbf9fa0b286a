/*
 * Gson maps one personal fund onto this class, typing contributionsCount as Int and
 * contributionsSum and purpose as Double, unlike the String fields of FundraiserResponse.
 */
package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson's number adapters accept numeric strings, but non-numeric text under those keys makes
 * parsing fail.
 */
data class PersonalFundResponse(
    @SerializedName("clientName") val clientName: String?,
    @SerializedName("contributionsCount") val contributionsCount: Int?,
    @SerializedName("contributionsSum") val contributionsSum: Double?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("pan") val pan: String?,
    @SerializedName("purpose") val purpose: Double?,
    @SerializedName("status") val status: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("reference") val reference: String?,
)
