/*
 * Gson fills these fields by the exact, case-sensitive keys in each SerializedName, so "Url" and
 * "title" must match the payload's casing.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Fees and FeesPrognosis parse into the same element type, and priority arrives as a string.
 */
data class ProviderCodeListSendResponse(
    @SerializedName("Url")
    val url: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("ProviderCode")
    val providerCode: String?,
    @SerializedName("Icon")
    val icon: String?,
    @SerializedName("FeesPrognosis")
    val feesPrognosis: List<FeesPrognosisResponse>?,
    @SerializedName("Fees")
    val fees: List<FeesPrognosisResponse>?,
    @SerializedName("Priority")
    val priority: String?
)
