/*
 * Gson model pairing a name with string min and max amounts and a nullable list of codes.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class OperatorRulesResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("min_amount") val minAmount: String?,
    @SerializedName("max_amount") val maxAmount: String?,
    @SerializedName("codes") val codes: List<String>?
)
