/*
 * Groups six Period values: the current and previous year, quarter and month.
 */
package com.example.domain.business.accounts.model

data class Periods(
    val currentYear: Period,
    val lastYear: Period,
    val currentQuerter: Period,
    val lastQuerter: Period,
    val currentMonth: Period,
    val lastMonth: Period
)
