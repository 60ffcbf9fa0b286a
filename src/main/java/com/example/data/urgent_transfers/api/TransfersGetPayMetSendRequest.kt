/*
 * Gson body asking for payment methods, where the results are a free-form string map rather than a
 * typed class.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

import retrofit2.http.FieldMap

data class TransfersGetPayMetSendRequest(
	@SerializedName("action")
	val action: String,
	@SerializedName("actClient")
	val actClient: String,
	@SerializedName("ProviderCode")
	val providerCode: String,
	@SerializedName("results")
    @FieldMap
	val results: Map<String, String>
)
