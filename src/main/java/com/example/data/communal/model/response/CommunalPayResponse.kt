/*
 * Payment result holding payment_id and cancelTimer, both kept as nullable strings.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class CommunalPayResponse(
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("cancelTimer")
    val cancelTimer: String?
)
