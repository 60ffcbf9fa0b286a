/*
 * Gson-mapped title, alias and order record; order is a nullable Int and is null when the key is
 * missing.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Acc(

    @SerializedName("title")
    val title: String?,

    @SerializedName("alias")
    val alias: String?,

    @SerializedName("order")
    val order: Int?
)
