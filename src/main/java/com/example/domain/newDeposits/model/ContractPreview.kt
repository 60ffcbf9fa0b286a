/*
 * Holds the values for a deposit contract preview; three fields are nullable, and
 * depositCardPercents defaults to null.
 */
package com.example.domain.newDeposits.model

data class ContractPreview(
    val depositIsCapital:String,
    val depositDuration:String,
    val depositAmount:Double,
    val depositCurrency:String,
    val depositProgram:String,
    val depositCardOpen:String?,
    val agOpen:Boolean?,
    val depositCardPercents:String? = null
)
