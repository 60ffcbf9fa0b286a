/*
 * Wraps the child_cards array; the list stays null when that key is absent.
 */
package com.example.data.greetingFlyer.model.response

import com.google.gson.annotations.SerializedName

data class GetDataChildFlyerResponse(
    @SerializedName("child_cards") val childCards: List<ChildCardResponse>?
)
