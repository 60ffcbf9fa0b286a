/*
 * Gson body for a PAYOUT search. The action and client are defaulted, and results carries the
 * caller's key-value pairs.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.FieldMap

data class TransfersSearchRequest(
  @SerializedName("action") val action: String = "search",
  @SerializedName("actClient") val actClient: String = "PAYOUT",
  @FieldMap @SerializedName("results") val results: Map<String, String>
)
