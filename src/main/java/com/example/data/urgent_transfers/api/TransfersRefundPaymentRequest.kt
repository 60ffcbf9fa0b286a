/*
 * Gson body for a refund payment-method lookup; action and client default, so callers supply only
 * the results string map.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

import retrofit2.http.FieldMap

data class TransfersRefundPaymentRequest(
	@SerializedName("action")
	val action: String = "get-payment-methods",
	@SerializedName("actClient")
	val actClient: String = "REFUND",
	@SerializedName("results")
    @FieldMap
	val results: Map<String, String>
)
