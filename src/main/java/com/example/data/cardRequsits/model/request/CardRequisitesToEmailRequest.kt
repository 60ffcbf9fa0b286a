/*
 * Gson body asking the server to send a card's requisites to the given email, with the action
 * string defaulted.
 */
package com.example.data.cardRequsits.model.request

import com.google.gson.annotations.SerializedName

data class CardRequisitesToEmailRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("action") val action: String = "send_requisites_card_to_email"
)
