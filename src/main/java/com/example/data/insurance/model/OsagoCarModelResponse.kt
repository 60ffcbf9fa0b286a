package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * One car model of a brand.
 */
data class OsagoCarModelResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
