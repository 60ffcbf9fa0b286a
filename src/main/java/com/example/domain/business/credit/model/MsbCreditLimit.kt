/*
 * Groups a card's optional balance, debt, limit and new-limit figures with its hashPan and an
 * integer maxLimit.
 */
package com.example.domain.business.credit.model

data class MsbCreditLimit (
    val balance: CreditLimitField?,
    val debt: CreditLimitField?,
    val limit: CreditLimitField?,
    val newLimit: CreditLimitField?,
    val hashPan: String,
    val maxLimit: Int
)
