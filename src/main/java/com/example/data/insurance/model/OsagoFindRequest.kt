/*
 * Request body for an OSAGO search, written to JSON by Gson.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoFindRequest(
    @SerializedName("action") val action: String,
    @SerializedName("idCar") val idCar: String,
    @SerializedName("cityCode") val cityCode: String,
    @SerializedName("regionId") val regionId: String,
    @SerializedName("dateStart") val dateStart: String,
    @SerializedName("privileges") val privileges: PrivilegesRequest?,
    @SerializedName("privilegeType") val privilegeType: Int?
)
