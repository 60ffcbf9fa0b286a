/*
 * Gson-serialized request body with an action name and an optional card id.
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

data class SendActivatePlatinumRequest(
    @SerializedName("action") val action: String,
    @SerializedName("cardId") val cardId: String?
)
