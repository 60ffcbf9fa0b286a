/*
 * Maps one JSON entry holding an action, alias, index, name and visibility flag. Every field is
 * nullable, so keys missing from the JSON arrive as null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class SklOsagoResponse(
    @SerializedName("action") val action: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("index") val index: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("visible") val visible: Boolean?
)
