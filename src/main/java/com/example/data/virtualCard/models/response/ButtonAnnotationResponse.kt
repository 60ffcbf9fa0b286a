/*
 * Gson reads "cost" as a string and "is_enough" and "is_free" as flags; a key absent from the JSON
 * leaves its property null.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class ButtonAnnotationResponse(
    @SerializedName("cost")
    val cost: String?,
    @SerializedName("is_enough")
    val isEnough: Boolean?,
    @SerializedName("is_free")
    val isFree: Boolean?
)
