/*
 * Gson model for one city entry, mapping snake_case JSON keys such as settlement_type onto
 * nullable Kotlin properties.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class CityItemResponse(
    @SerializedName("city") val city: String?,
    @SerializedName("area") val area: String?,
    @SerializedName("settlement_type") val settlementType: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("city_ref") val cityRef: String?
)
