/*
 * Gson wrapper for basket items; the list itself may be null.
 */
package com.example.data.dynamo_marketplace.model.response

import com.google.gson.annotations.SerializedName

class BasketResponse(
    @SerializedName("basket") val basket: List<BasketItem>?
)
