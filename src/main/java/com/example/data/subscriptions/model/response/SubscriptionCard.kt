/*
 * Gson fills a card's pan, its state and its available_states list from the matching keys.
 */
package com.example.data.subscriptions.model.response

import com.google.gson.annotations.SerializedName

data class SubscriptionCard(
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("available_states")
    val availableStates: List<String>
)
