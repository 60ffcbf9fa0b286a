/*
 * Gson-mapped column record; search is a nullable Boolean, so a missing key gives null rather than
 * false.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Column(

    @SerializedName("name")
    val name: String?,

    @SerializedName("alias")
    val alias: String?,

    @SerializedName("search")
    val search: Boolean?
)
