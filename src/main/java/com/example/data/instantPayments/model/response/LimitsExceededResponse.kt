/*
 * Gson model of one exceeded limit per period; all amounts stay text as received and are not
 * parsed here.
 */
package com.example.data.instantPayments.model.response

import com.google.gson.annotations.SerializedName

class LimitsExceededResponse(
    @SerializedName("period") val period: String?,
    @SerializedName("remain_amount") val remainAmount: String?,
    @SerializedName("limit_amount") val limitAmount: String?,
    @SerializedName("limit_nbu") val limitNbu: String?,
)
