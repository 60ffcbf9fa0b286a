/*
 * Gson body that confirms a transfer result. The JSON keys mix capitalized and lower-case names,
 * and callers may leave Type and confirmRef at their defaults.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersResultsConfirm(
  @SerializedName("ProviderCode") val providerCode: String,
  @SerializedName("Reference") val reference: String,
  @SerializedName("Body") val body: String,
  @SerializedName("Type") val type: String = "CARD",
  @SerializedName("fee") val fee: String,
  @SerializedName("confirmRef") val confirmRef: String = ""
)
