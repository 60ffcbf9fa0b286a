/*
 * Gson body whose action field is "period" unless another value is passed.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

data class GetRegularPaymentsPeriod(
    @SerializedName("action") val action: String = "period"
)
