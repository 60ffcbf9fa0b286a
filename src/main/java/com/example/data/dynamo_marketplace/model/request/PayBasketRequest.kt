/*
 * Gson body carrying sum, card id and delivery mail address, with action defaulting to pay; the
 * sum travels as a string.
 */
package com.example.data.dynamo_marketplace.model.request

import com.google.gson.annotations.SerializedName

class PayBasketRequest(
    @SerializedName("sum") val sum: String,
    @SerializedName("cardId") val cardId: String,
    @SerializedName("delivery_mail_address") val deliveryAddress: String,
    @SerializedName("action") val action: String = "pay"
)
