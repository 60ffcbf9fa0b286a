/*
 * Gson request body with just an action name the caller must supply.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramAtbRequest(
    @SerializedName("action")
    val action: String
)
