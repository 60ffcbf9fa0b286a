/*
 * Gson request body where both action and switch have defaults, so it can be built without
 * arguments.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class ActivateSweetTvRequest(
    @SerializedName("action") val action: String = "bolt_card_data_accepting_tv",
    @SerializedName("switch") val switch: Boolean = true,
)
