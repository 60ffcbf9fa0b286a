/*
 * Request model for creating a card, with action "create" and choiceReopen
 * "reopen_card_order_mobile" as defaults; callers must pass cardId and virtualCardSys, while
 * cardTypeMsb and source may be null.
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

data class CreateRealRequest(
    @SerializedName("action")
    val action: String = "create",
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("choiceReopen")
    val choiceReopen: String = "reopen_card_order_mobile",
    @SerializedName("virtualCardSys")
    val virtualCardSys: String,
    @SerializedName("cardTypeMsb")
    val cardTypeMsb: String?,
    @SerializedName("source")
    val source: String?
)
