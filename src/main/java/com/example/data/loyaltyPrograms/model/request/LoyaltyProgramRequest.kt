/*
 * Gson request body with a defaulted action and a nullable confirm_ref string.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramRequest(
    @SerializedName("action")
    val action: String = "getClientCashbackInfo2",

    @SerializedName("confirm_ref")
    val confirmRef: String?
)
