/*
 * Gson maps one JSON body entry's "text", "sub_text", "image" and "image_aos" keys onto nullable
 * string properties.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class BodyResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("sub_text")
    val subText: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("image_aos")
    val imageAos: String?
)
