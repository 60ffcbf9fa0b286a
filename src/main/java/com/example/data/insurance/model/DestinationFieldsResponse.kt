/*
 * Gson model for one JSON object with the keys alias, name, regex, type, value and sub_name; every
 * property is a nullable string, and sub_name maps to subName.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class DestinationFieldsResponse(
    @SerializedName("alias") val alias: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("regex") val regex: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("sub_name") val subName: String?,
)
