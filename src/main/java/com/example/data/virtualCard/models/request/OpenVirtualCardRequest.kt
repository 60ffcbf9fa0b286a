/*
 * Gson request body asking the server to open a virtual card contract.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

/**
 * Callers pass only currency and range, because action defaults to "contractOpening".
 */
class OpenVirtualCardRequest(
    @SerializedName("currency_type") val currencyType: String,
    @SerializedName("range") val range: String,
    @SerializedName("action") val action: String = "contractOpening"
)
