/*
 * Gson-parsed program with the same six keys as ProgramPreviewResponse plus gifts, rating and
 * cashback, all nullable.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Only rating is numeric; price and cashback arrive as strings, and the gifts key fills
 * giftsResponse.
 */
data class ProgramResponse(
    @SerializedName("company_id")
    val companyId: String?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("gifts")
    val giftsResponse: GiftsResponse?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("cashback")
    val cashback: String?
)
