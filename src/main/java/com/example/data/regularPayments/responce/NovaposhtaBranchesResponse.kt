/*
 * Gson model for one branch entry, holding flat address, phone, settlement and distance fields and
 * nesting CoordinatesResponse and ScheduleResponse objects under the coordinates and schedule
 * keys.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves it null; distance stays a string and needs
 * parsing before any numeric comparison.
 */
data class NovaposhtaBranchesResponse(
    @SerializedName("point_number") val pointNumber: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("city_ref") val cityRef: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("settlement_description") val settlementDescription: String?,
    @SerializedName("settlement_area_description") val settlementAreaDescription: String?,
    @SerializedName("settlement_regions_description") val settlementRegionsDescription: String?,
    @SerializedName("settlement_type_description") val settlementTypeDescription: String?,
    @SerializedName("coordinates") val coordinates: CoordinatesResponse?,
    @SerializedName("distance") val distance: String?,
    @SerializedName("schedule") val schedule: ScheduleResponse?,
)
