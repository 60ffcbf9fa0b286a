/*
 * Gson model of four nullable strings whose JSON keys addressHousehold, alias, hos and code match
 * the property names.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("addressHousehold") val addressHousehold: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("hos") val hos: String?,
    @SerializedName("code") val code: String?,
)
