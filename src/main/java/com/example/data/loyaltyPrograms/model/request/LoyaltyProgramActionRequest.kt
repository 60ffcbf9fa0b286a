/*
 * Gson request body carrying only an action name the caller must choose.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramActionRequest(
    @SerializedName("action")
    val action: String,
)
