/*
 * Gson fills title, alias and order from JSON; any absent key leaves null.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Mfo(
    @SerializedName("title") val title: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("order") val order: Int?,
)
