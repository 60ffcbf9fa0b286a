/*
 * Request body that Gson serializes with action, type and city_name keys, all three non-null
 * strings.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class GetLocalityCatalogMiniCasko(
        @SerializedName("action") val action: String,
        @SerializedName("type") val type: String,
        @SerializedName("city_name") val cityName: String,
)
