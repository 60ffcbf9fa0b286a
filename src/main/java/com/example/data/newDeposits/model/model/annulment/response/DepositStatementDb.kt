/*
 * Statement row stored per deposit through depositRef; unlike the API model, its id is non-null.
 */
package com.example.data.newDeposits.model.model.annulment.response

data class DepositStatementDb(
    val id: String,
    val depositRef: String,
    val title: String,
    val date: String,
    val currency: String?,
    val amount: Double,
    val amountResult: Double,
    val type: String
)
