/*
 * Holds the body of a SearchMiniCaskoRequest search, and Gson writes each property under the JSON
 * key in its @SerializedName, with snake_case and camelCase keys mixed.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * All eight values, the insurance sum included, are non-null strings, so the caller formats
 * numbers before building this.
 */
data class SearchMiniCaskoRequest(
    @SerializedName("action") val action: String,
    @SerializedName("govNum") val govNum: String,
    @SerializedName("city_name") val cityName: String,
    @SerializedName("regionId") val regionId: String,
    @SerializedName("cityCode") val cityCode: String,
    @SerializedName("insurance_sum") val insuranceSum: String,
    @SerializedName("insurance_conditions") val insuranceConditions: String,
    @SerializedName("email") val email: String
)
