/*
 * Request body carrying an action with the chosen cityCode and regionId.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class SetCityMiniCaskoRequest(
    @SerializedName("action") val action: String,
    @SerializedName("cityCode") val cityCode: String,
    @SerializedName("regionId") val regionId: String
)
