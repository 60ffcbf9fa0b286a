/*
 * Holds one category title in three languages; any of them may be null.
 */
package com.example.data.cardDesign.model.response

import com.google.gson.annotations.SerializedName

data class CategoryName(
    @SerializedName("uk")
    val uk: String?,
    @SerializedName("ru")
    val ru: String?,
    @SerializedName("en")
    val en: String?
)
