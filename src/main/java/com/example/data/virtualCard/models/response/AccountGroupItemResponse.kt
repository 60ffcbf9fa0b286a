/*
 * Gson model for one account group entry, mapping snake_case JSON keys such as currency_code and
 * logo_url to Kotlin names.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent JSON keys leave null.
 */
data class AccountGroupItemResponse(

    @SerializedName("active")
    val active: Boolean?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("currency_code")
    val currencyCode: Int?,

    @SerializedName("logo_url")
    val logoUrl: String?
)
