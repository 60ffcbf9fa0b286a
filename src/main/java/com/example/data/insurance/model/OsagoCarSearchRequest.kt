/*
 * Request body for a search by govNum, cityCode and regionId; privilegeType is a nullable Int, so
 * Gson's default settings leave it out of the JSON when it is null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoCarSearchRequest(
    @SerializedName("action") val action: String,
    @SerializedName("govNum") val govNum: String,
    @SerializedName("cityCode") val cityCode: String,
    @SerializedName("regionId") val regionId: String,
    @SerializedName("privilegeType") val privilegeType: Int?
)
