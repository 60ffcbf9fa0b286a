/*
 * Describes a view made of Column entries plus display and key strings, read from JSON.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class View(
    @SerializedName("column")
    val column: List<Column>?,
    @SerializedName("display")
    val display: String?,
    @SerializedName("key")
    val key: String?
)
