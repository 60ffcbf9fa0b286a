/*
 * Gson request body sending a required id under a defaulted action.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class CashBackDetailsRequest(
    @SerializedName("id") val id: String,
    @SerializedName("action") val action: String = "getDetailById"
)
