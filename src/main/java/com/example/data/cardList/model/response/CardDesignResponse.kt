/*
 * Gson model of a card's design block. It holds an id plus string fields keyed mini, mini_blocked,
 * skin, nfc, tone, mps and preview, each null when its key is absent.
 */
package com.example.data.cardList.model.response

import com.google.gson.annotations.SerializedName

class CardDesignResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("mini")
    val mini: String?,
    @SerializedName("mini_blocked")
    val miniBlocked: String?,
    @SerializedName("skin")
    val skin: String?,
    @SerializedName("nfc")
    val nfc: String?,
    @SerializedName("tone")
    val tone: String?,
    @SerializedName("mps")
    val mps: String?,
    @SerializedName("preview")
    val preview: String?,
)
