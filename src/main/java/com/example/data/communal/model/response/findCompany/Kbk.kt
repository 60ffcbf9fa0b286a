/*
 * Holds one entry's title, alias, value and integer order, each null when its JSON key is absent.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Kbk (
    @SerializedName("title")
    val title: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("order")
    val order: Int?
)
