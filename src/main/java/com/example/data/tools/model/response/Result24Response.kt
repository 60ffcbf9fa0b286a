/*
 * Gson model of one entry in a results list: id, integer sort key, text, value and a nested
 * ColorsResponse, all nullable.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class Result24Response(
    @SerializedName("colors")              val colors: ColorsResponse?,
    @SerializedName("id")                   val id: String?,
    @SerializedName("sort")                val sort: Int?,
    @SerializedName("text")                val text: String?,
    @SerializedName("value")               val value: String?
)
