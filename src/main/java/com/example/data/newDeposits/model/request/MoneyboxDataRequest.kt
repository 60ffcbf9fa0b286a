/*
 * Gson request body that nests an optional MoneyboxRulesRequest beside the amount, program and
 * card fields. It is a plain class, so instances compare by identity and have no copy.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

class MoneyboxDataRequest(
    @SerializedName("depositAmount")
    val depositAmount: String?,

    @SerializedName("depositProgram")
    val depositProgram: String?,

    @SerializedName("pan_return_body_hex")
    val cardHash: String?,

    @SerializedName("rules")
    val rules: MoneyboxRulesRequest?,

    @SerializedName("action")
    val action: String = "getDoc"
)
