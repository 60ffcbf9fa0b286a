/*
 * Gson-mapped pair of a header string and a body text string.
 */
package com.example.data.oneClickQuickCash.response

import com.google.gson.annotations.SerializedName

data class Success(
    @SerializedName("header")
    val header: String,
    @SerializedName("text")
    val text: String,
)
