/*
 * Gson-decoded entry with title, alias, value, order and prevstep, plus nested Requisites; every
 * field is nullable, so absent keys give null.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class RecipientName(
    @SerializedName("title") val title: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("prevstep") val prevstep: String?,
    @SerializedName("requisites") val requisites: Requisites?
)
