/*
 * Gson fills a header, text, a list of icon strings, and maxSum, which it reads from max_summ as a
 * Double.
 */
package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

data class PreparePersonalFundResponse(
    @SerializedName("header") val header: String?,
    @SerializedName("icons") val icons: List<String>?,
    @SerializedName("text") val text: String?,
    @SerializedName("max_summ") val maxSum: Double?,
)
