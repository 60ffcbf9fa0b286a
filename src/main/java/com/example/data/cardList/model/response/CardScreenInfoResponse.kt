/*
 * Gson model of a card's screen_info block, with header, body, icon, type and deeplink strings,
 * each nullable when the key is missing.
 */
package com.example.data.cardList.model.response

import com.google.gson.annotations.SerializedName

class CardScreenInfoResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("body")
    val body: String?,
)
