/*
 * Describes a programme search request body for Gson. It holds the same location, plate, sum,
 * conditions and email fields as the mini-casko search, plus brand, model, vin, yearCar and
 * category.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are non-null Strings, yearCar included. The wire key comes from each
 * annotation, so renaming a property leaves the JSON unchanged.
 */
data class SearchProgrammInsuranceRequest(
    @SerializedName("action") val action: String,
    @SerializedName("regionId") val regionId: String,
    @SerializedName("cityCode") val cityCode: String,
    @SerializedName("city_name") val cityName: String,
    @SerializedName("govNum") val govNum: String,
    @SerializedName("insurance_sum") val insuranceSum: String,
    @SerializedName("insurance_conditions") val insuranceConditions: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("model") val model: String,
    @SerializedName("vin") val vin: String,
    @SerializedName("yearCar") val yearCar: String,
    @SerializedName("category") val category: String,
    @SerializedName("email") val email: String
)
