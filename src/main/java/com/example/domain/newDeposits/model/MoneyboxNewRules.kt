/*
 * Carries one rule: operation, type, and optional id, amount and start date.
 */
package com.example.domain.newDeposits.model

data class MoneyboxNewRules(
    val operation: String,
    val type: String,
    val ruleId: String? = null,
    val amount: Int? = null,
    val dateFrom: String? = null
)
