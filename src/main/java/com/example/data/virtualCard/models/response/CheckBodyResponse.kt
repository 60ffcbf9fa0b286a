/*
 * Holds one text-and-image entry of CheckBarcodeResponse's "body" list; both fields are nullable
 * strings.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class CheckBodyResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("image")
    val image: String?
)
