/*
 * Gson body holding only action, which defaults to exchange_options.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class ExchangeOptionsRequest(
    @SerializedName("action") val action: String = "exchange_options"
)
