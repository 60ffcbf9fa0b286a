/*
 * Holds vehicle, region, start date and privilege details sent along with an action string; Gson
 * takes each JSON key from its @SerializedName annotation, not from the Kotlin property name.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Only action is required; every other field is nullable, privileges nests a PrivilegesRequest
 * object, and privilegeType is a plain Int rather than a string.
 */
data class OsagoProgramSelectionRequest(
    @SerializedName("action") val action: String,
    @SerializedName("brand") val brand: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("categoryName") val categoryName: String?,
    @SerializedName("cityCode") val cityCode: String?,
    @SerializedName("engineSize") val engineSize: String?,
    @SerializedName("govNum") val govNum: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("regionId") val regionId: String?,
    @SerializedName("vin") val vin: String?,
    @SerializedName("yearCar") val yearCar: String?,
    @SerializedName("dateStart") val dateStart: String?,
    @SerializedName("privileges") val privileges: PrivilegesRequest?,
    @SerializedName("privilegeType") val privilegeType: Int?
)
