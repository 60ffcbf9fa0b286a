/*
 * Gson model holding a message and a regex, both possibly null.
 */
package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

data class IbanPaymentTostErrorResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("regex") val regex: String?,
)
