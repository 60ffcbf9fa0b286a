/*
 * Holds one titled, aliased value with an optional integer order, read by Gson from JSON.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Subname(
    @SerializedName("title")
    val title: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("order")
    val order: Int?
)
