/*
 * Has the same header, body and button shape as CardBodyResponse, plus "name", "check_box" and
 * "photo_offer_text" strings; every property is nullable, so callers must handle absent keys.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class CardNameResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: List<BodyResponse>?,
    @SerializedName("check_box")
    val checkBox: String?,
    @SerializedName("button")
    val button: List<ButtonResponse>?,
    @SerializedName("photo_offer_text")
    val photoOfferText: String?
)
