/*
 * Gson model of one entry's action, alias, name, index and visibility; every field is nullable, so
 * keys missing from the JSON stay null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoNewResponse(
    @SerializedName("action") val action: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("index") val index: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("visible") val visible: Boolean?
)
