/*
 * Gson-parsed pair of alias and name strings, each possibly null.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class Column (
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("name")
    val name: String?
    )
