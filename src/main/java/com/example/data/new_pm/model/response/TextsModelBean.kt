/*
 * Gson-mapped text object like Texts, but its fields are non-null and default to empty strings
 * instead of null.
 */
package com.example.data.new_pm.model.response

import com.google.gson.annotations.SerializedName

data class TextsModelBean(
    @SerializedName("change")
    val change: String = "",
    @SerializedName("editSum")
    val editSum: String = "",
    @SerializedName("sum")
    val sum: String = "",
    @SerializedName("title")
    val title: String = ""
)
