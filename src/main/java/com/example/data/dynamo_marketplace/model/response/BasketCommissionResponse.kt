/*
 * Gson model holding the commission value, returned as a string.
 */
package com.example.data.dynamo_marketplace.model.response

import com.google.gson.annotations.SerializedName

class BasketCommissionResponse(
    @SerializedName("commission") val commission: String
)
