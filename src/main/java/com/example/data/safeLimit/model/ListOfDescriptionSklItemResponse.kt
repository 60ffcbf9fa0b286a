/*
 * One list item with nullable icon, text and type strings mapped by Gson.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class ListOfDescriptionSklItemResponse(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?
)
