/*
 * Groups the inputs for a statement request: paging through offset and pageLimit, optional date
 * bounds, and an optional filter.
 */
package com.example.domain.card_statement.model

class GetCardStatementModel constructor(
    val hashPan: String,
    val dateTo: Long?,
    val login: String?,
    val cardNumber: Long,
    val globalCardNumber: Long,
    val filter: CardStatementFilterModel?,
    val dateFrom: Long?,
    val offset: Int,
    val withCommunication: Boolean,
    val pageLimit: Int
)
