/*
 * Holds check totals, a fiscal URL and an optional list of positions.
 */
package com.example.domain.card_statement.model

data class GetCheckModel(
    val allDiscount: Double?,
    val sumBeforeDiscounted: Double?,
    val fiscalUrl: String?,
    val positions: List<PositionsModel>?
)
