/*
 * Request body that pairs a nullable country code with hash_pan, number, operator_id and an
 * integer package_id, each written by Gson under its annotated key.
 */
package com.example.data.eSim.model.request

import com.google.gson.annotations.SerializedName

data class ESimPayRequest(
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("hash_pan")
    val hashPan: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("operator_id")
    val operatorId: String,
    @SerializedName("package_id")
    val packageId: Int // целочисленный идентификатор пакета
)
