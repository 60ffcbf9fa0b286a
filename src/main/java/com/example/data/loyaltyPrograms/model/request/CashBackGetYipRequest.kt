/*
 * Gson request body containing a single defaulted action key.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class CashBackGetYipRequest(
    @SerializedName("action") val action: String = "getInfoYiP"
)
