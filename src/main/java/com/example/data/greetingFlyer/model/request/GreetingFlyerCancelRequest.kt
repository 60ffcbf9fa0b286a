/*
 * Request body that asks to cancel the flyer given by flyer_id, with action defaulting to
 * cancel_flyer.
 */
package com.example.data.greetingFlyer.model.request

import com.google.gson.annotations.SerializedName

data class GreetingFlyerCancelRequest(
    @SerializedName("flyer_id")
    val flyerId: String,
    @SerializedName("action")
    val action: String = "cancel_flyer",

    )
