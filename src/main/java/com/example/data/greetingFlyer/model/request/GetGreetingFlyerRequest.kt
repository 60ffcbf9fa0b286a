/*
 * Request body that names one flyer by flyer_id, with action defaulting to get_flyer.
 */
package com.example.data.greetingFlyer.model.request

import com.google.gson.annotations.SerializedName

data class GetGreetingFlyerRequest(
    @SerializedName("flyer_id")
    val flyerId: String,
    @SerializedName("action")
    val action: String = "get_flyer",

    )
