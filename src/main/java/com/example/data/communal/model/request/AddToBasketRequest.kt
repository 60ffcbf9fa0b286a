/*
 * Gson request body for the addToBasket action, sending a nullable hash_pan with the list of
 * services to add.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class AddToBasketRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("services")
    val services: List<AddToBasketServicesRequest>,
    @SerializedName("action")
    val action: String = "addToBasket",
)
