/*
 * A plain class, not a data class, holding one optional message string.
 */
package com.example.data.newDeposits.model.model.annulment.response

import com.google.gson.annotations.SerializedName

class SendStatementsResponse(
    @SerializedName("message")
    val message: String?
)
