/*
 * Country ISO2 code, currency and amount, where the amount is sent as a string in whatever form
 * the caller passes.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersResults(
	@SerializedName("CountryCodeISO2")
	val countryCodeISO2: String,
	@SerializedName("currency")
	val currency: String,
	@SerializedName("sum")
	val sum: String
)
