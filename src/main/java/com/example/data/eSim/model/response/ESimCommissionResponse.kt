/*
 * Gson model pairing a commission amount with its currency string. Either value stays null when
 * its key is missing.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimCommissionResponse(
    @SerializedName("commission")
    val commission: Double?,
    @SerializedName("currency")
    val currency: String?
)
