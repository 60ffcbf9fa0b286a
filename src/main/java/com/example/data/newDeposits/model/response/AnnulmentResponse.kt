/*
 * Gson-mapped reply for an annulment, carrying penalty, amount paid and a message, each nullable
 * when absent.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class AnnulmentResponse(
    @SerializedName("penalty")
    val penalty: Double?,
    @SerializedName("amountPaid")
    val amountPaid: Double?,
    @SerializedName("message")
    val message: String?,
)
