/*
 * Gson payload for a send-fee lookup. Every field is a string under its given key, so the sum is
 * sent as text.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersSendFeeResults(
  @SerializedName("CountryCodeISO2") val countryCodeISO2: String,
  @SerializedName("currency") val currency: String,
  @SerializedName("sum") val sum: String,
  @SerializedName("ProviderCode") val providerCode: String,
  @SerializedName("OperationType") val operationType: String
)
