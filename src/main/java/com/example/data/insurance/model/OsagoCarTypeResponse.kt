/*
 * Gson response item for a car type; attributeName, id and name map directly from JSON keys of the
 * same names.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoCarTypeResponse(
    @SerializedName("attributeName") val attributeName: String,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
