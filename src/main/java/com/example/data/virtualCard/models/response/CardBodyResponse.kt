/*
 * Pairs a header with lists of BodyResponse and ButtonResponse; the header or either list may be
 * null when its key is absent.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class CardBodyResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: List<BodyResponse>?,
    @SerializedName("button")
    val button: List<ButtonResponse>?
)
