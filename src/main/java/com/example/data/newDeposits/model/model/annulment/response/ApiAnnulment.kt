/*
 * Gson model of an annulment outcome: the penalty charged and amountPaid, both non-null doubles.
 */
package com.example.data.newDeposits.model.model.annulment.response

import com.google.gson.annotations.SerializedName

data class ApiAnnulment (
    @SerializedName("penalty")
    val penalty: Double,
    @SerializedName("amountPaid")
    val amountPaid: Double
)
