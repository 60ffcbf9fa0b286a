/*
 * Gson model pairing a nullable max amount with a nullable name.
 */
package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

data class IbanPaymentSumPaymentResponse(
    @SerializedName("max") val max: Double?,
    @SerializedName("name") val name: String?,
)
