/*
 * Gson model of card fields plus a button value, all nullable Strings.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON numbers, such as card_type_id 5, are read as text.
 */
data class ButtonReopenCardObj(
    @SerializedName("cardtype")
    val cardType: String?,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("card_type_id")
    val cardTypeId: String?,
    @SerializedName("button")
    val button: String?,
    @SerializedName("address")
    val address: String?
)
