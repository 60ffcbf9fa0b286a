/*
 * Three required strings; insurSum uses the JSON key insur_sum, while amount and tariff keep their
 * names.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoVCLRequest(
    @SerializedName("amount") val amount: String,
    @SerializedName("insur_sum") val insurSum: String,
    @SerializedName("tariff") val tariff: String
)
