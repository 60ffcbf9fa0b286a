/*
 * Gson body for a statement request; both dates are plain strings, so no date formatting happens
 * here.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so it has no value equality; action defaults to getStatement.
 */
class DepositDetailRequest(
    @SerializedName("depositRef")
    val depositRef: String,
    @SerializedName("product_code")
    val productCode: String,
    @SerializedName("date_start")
    val dateStart: String,
    @SerializedName("date_statement_end")
    val dateStatementEnd: String,
    @SerializedName("action")
    val action: String = "getStatement"
)
