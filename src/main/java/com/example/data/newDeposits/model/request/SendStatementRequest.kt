/*
 * Gson request body asking to email a deposit statement from dateStart; every field is a required
 * non-null string.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

class SendStatementRequest(
    @SerializedName("depositRef")
    val depositRef: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("date_start")
    val dateStart: String,
    @SerializedName("action")
    val action: String = "emailStatement",
)
