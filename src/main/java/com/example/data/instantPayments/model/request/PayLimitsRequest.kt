/*
 * One limit entry inside the new_limits list; both the limit and its period are sent as strings.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

class PayLimitsRequest(
    @SerializedName("new_limit")
    val newLimit: String?,
    @SerializedName("period")
    val period: String?
)
