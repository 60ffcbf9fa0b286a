/*
 * Gson model with nullable alias, name, type, value, regex string and a list of CarResponse
 * objects, each null when absent.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class NewFieldResponse(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("cars")
    val cars: List<CarResponse>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("regex")
    val regex: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
)
