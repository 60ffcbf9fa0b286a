/*
 * Has the same title, alias and order shape as Mfo, decoded by Gson with nullable fields.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Okpo(
    @SerializedName("title") val title: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("order") val order: Int?,
)
