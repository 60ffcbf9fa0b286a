/*
 * Gson target for flyer constructor data: comissA, comissB, payment ids and a nested destination
 * object.
 */
package com.example.data.greetingFlyer.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson decodes destination through GreetingFlyerConstructorDestinationResponse, and it stays null
 * when the JSON omits it.
 */
data class GreetingFlyerConstructorResponse(
    @SerializedName("comissA") val comissA: String?,
    @SerializedName("comissB") val comissB: String?,
    @SerializedName("destination") val destination: GreetingFlyerConstructorDestinationResponse?,
    @SerializedName("payment_id") val paymentId: String?,
    @SerializedName("payment_typeCode") val paymentTypeCode: String?
)
