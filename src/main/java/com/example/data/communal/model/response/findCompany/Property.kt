/*
 * Gson-decoded entry with a type, an alias, an optional Config and an untyped value.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("type") val type: String,
    @SerializedName("alias") val alias: String,
    @SerializedName("config") val config: Config? = null,
    @SerializedName("value") val value: Any?,
)
