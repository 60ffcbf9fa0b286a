/*
 * Request model for creating a card, with action "create" and choiceReopen
 * "card_virtual_reopen_mobile" as defaults; cardId and virtualCardSys are required, while
 * cardTypeMsb may be null.
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

data class CreateVirtualRequest(
    @SerializedName("action")
    val action: String = "create",
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("choiceReopen")
    val choiceReopen: String = "card_virtual_reopen_mobile",
    @SerializedName("virtualCardSys")
    val virtualCardSys: String,
    @SerializedName("cardTypeMsb")
    val cardTypeMsb: String?
)
