/*
 * One body entry of a page, pairing an image with its text.
 */
package com.example.data.cardOrder.model.response

import com.google.gson.annotations.SerializedName

data class CardOrderPageTextResponse(

    @SerializedName("image")
    val image: String?,

    @SerializedName("text")
    val text: String?
)
