/*
 * Gson target for the create reply, holding flyer_id and cancel_timer, both as nullable strings.
 */
package com.example.data.greetingFlyer.model.response

import com.google.gson.annotations.SerializedName

data class GreetingFlyerCreateResponse(
    @SerializedName("flyer_id") val flyerId: String?,
    @SerializedName("cancel_timer") val cancelTimer: String?
)
