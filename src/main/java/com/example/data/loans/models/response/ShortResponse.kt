/*
 * Holds one text as nullable en, ru and uk strings, each read by Gson.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class ShortResponse(
    @SerializedName("en")
    val en: String?,
    @SerializedName("ru")
    val ru: String?,
    @SerializedName("uk")
    val uk: String?
)
