/*
 * Request body that confirms the flyer given by flyer_id, with a nullable child_flyer flag and
 * action defaulting to confirm_flyer.
 */
package com.example.data.greetingFlyer.model.request

import com.google.gson.annotations.SerializedName

data class GreetingFlyerConfirmRequest(
    @SerializedName("flyer_id")
    val flyerId: String,
    @SerializedName("child_flyer")
    val childFlyer: Boolean?,

    @SerializedName("action")
    val action: String = "confirm_flyer",

    )
