/*
 * Statement filter criteria: debit and credit flags, search text, tags, categories and loyalty
 * program, every field nullable and not Parcelable.
 */
package com.example.domain.card_statement.model

data class CardStatementFilterModel(
    val debit:Boolean?,
    val credit:Boolean?,
    val search:String?,
    val tags:List<String>?,
    val categories:List<String>?,
    val loyaltyProgram: LoyaltyProgramFilterModel?
)
