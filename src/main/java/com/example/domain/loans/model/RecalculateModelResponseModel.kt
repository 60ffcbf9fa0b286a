/*
 * Pairs an optional schemes list with optional texts, and either may be null.
 */
package com.example.domain.loans.model

data class RecalculateModelResponseModel(
    val schemes: List<NewSchemeLoanModelResponseModel>?,
    val texts: TextsNewLoanModelResponseModel?
)
