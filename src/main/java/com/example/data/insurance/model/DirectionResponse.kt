/*
 * Gson model that pairs a nullable name string with a nullable integer zone.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class DirectionResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("zone") val zone: Int?
)
