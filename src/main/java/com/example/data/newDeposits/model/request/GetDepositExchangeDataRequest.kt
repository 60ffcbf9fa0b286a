/*
 * Gson request body whose only field is an action string with a fixed default.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class GetDepositExchangeDataRequest(
    @SerializedName("action")
    val action: String = "get_exchange_data"
)
