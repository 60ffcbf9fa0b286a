/*
 * Nested destination object in the constructor response, holding a logo URL, text and topic, each
 * nullable.
 */
package com.example.data.greetingFlyer.model.response

import com.google.gson.annotations.SerializedName

data class GreetingFlyerConstructorDestinationResponse(
    @SerializedName("cardB_logo_url") val cardBLogoUrl: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("topic") val topic: String?
)
