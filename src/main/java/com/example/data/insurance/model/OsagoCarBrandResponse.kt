/*
 * Gson fills id and brand, and both are nullable, so callers must null-check them.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoCarBrandResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("brand") val brand: String?
)
