/*
 * Gson model combining an optional InfoResponse with a nullable list of payment_system strings.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class VirtualCardInfoResponse(
    @SerializedName("info")
    val info: InfoResponse?,

    @SerializedName("payment_system")
    val paymentSystem: List<String>?,
)
