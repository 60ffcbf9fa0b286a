/*
 * Gson-decoded record whose non-null Boolean and Int fields are JVM primitives, so a missing key
 * leaves false or 0 rather than null.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class PrevSearchProperty(
    @SerializedName("isMacro") val isMacro: Boolean,
    @SerializedName("alias") val alias: String?,
    @SerializedName("hintId") val hintId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String?,
    @SerializedName("count") val count: Int,
)
