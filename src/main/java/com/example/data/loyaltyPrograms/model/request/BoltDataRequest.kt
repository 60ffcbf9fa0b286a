/*
 * Gson request body holding only an action key with a default.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class BoltDataRequest(
    @SerializedName("action") val action: String = "get_bolt_card_data",
)
