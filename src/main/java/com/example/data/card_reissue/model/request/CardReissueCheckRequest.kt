/*
 * Request model for a card reissue check; Gson writes each property under its annotated key, and
 * action defaults to "check".
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

data class CardReissueCheckRequest(
    @SerializedName("action")
    val action: String = "check",
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("cardTypeMsb")
    val cardTypeMsb: String?,
    @SerializedName("branch")
    val branch: String?,
    @SerializedName("partnerProduct")
    val partnerProduct: String?
)
