/*
 * Stores a nullable balanceExemption amount as Double and a nullable state flag.
 */
package com.example.data.commonwallet.model.entity

data class WithDrawCashDB(
    val balanceExemption: Double?,
    val state: Boolean?
)
