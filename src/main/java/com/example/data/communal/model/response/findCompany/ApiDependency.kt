/*
 * Gson-mapped pair linking a masterAlias to a columnAlias, both nullable strings.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class ApiDependency(

    @SerializedName("masterAlias")
    val masterAlias: String?,

    @SerializedName("columnAlias")
    val columnAlias: String?
)
