/*
 * Gson-mapped reply to a longation approval; both mutable fields default to null when the key is
 * missing.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class ApproveLongationResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("orderId") var orderId: String? = null
)
