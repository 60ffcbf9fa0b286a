/*
 * Holds the reply's head block: a nested Search plus lang and pointType strings, all nullable.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Head (
    @SerializedName("search")
    val search: Search?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("pointType")
    val pointType: String?
)
