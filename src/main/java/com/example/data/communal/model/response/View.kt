/*
 * Gson-mapped view record; column has no @SerializedName, so Gson matches it to the JSON key
 * "column".
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class View(
    val column: List<Column>?,

    @SerializedName("display")
    val display: String?,

    @SerializedName("key")
    val key: String?
)
