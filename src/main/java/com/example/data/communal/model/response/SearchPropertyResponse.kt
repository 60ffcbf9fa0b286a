/*
 * Gson model of a search property, with nullable alias, type and value strings read directly from
 * the JSON keys.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class SearchPropertyResponse(
    @SerializedName("alias") val alias: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?
)
