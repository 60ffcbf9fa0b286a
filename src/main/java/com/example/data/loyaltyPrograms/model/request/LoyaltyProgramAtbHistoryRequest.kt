/*
 * Gson history request with nullable month and year fields and a defaulted action name.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramAtbHistoryRequest(
    @SerializedName("action")
    val action: String = "get_atb_history",

    @SerializedName("month")
    val month: Int?,

    @SerializedName("year")
    val year: Int?
)
