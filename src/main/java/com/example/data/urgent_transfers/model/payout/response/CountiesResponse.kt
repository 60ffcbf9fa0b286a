/*
 * Gson model for one country entry holding two country codes, a display name and an icon string.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "Icon" is stored in countryFlag, so the property name differs from the key.
 */
data class CountiesResponse(
    @SerializedName("CountryCode") val countryCode: String?,
    @SerializedName("CountryCodeISO2") val countryCodeISO2: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Icon") val countryFlag: String?
)
