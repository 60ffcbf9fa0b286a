/*
 * Request body for checking privileges: privilegeType is required, while category, engineSize and
 * idCar are nullable and are left out of the JSON when null under Gson's default settings.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoCheckPrivilegesRequest(
    @SerializedName("action") val action: String,
    @SerializedName("privilegeType") val privilegeType: Int,
    @SerializedName("category") val category: String?,
    @SerializedName("engineSize") val engineSize: String?,
    @SerializedName("idCar") val idCar: String?
)
