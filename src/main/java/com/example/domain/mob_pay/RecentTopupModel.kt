/*
 * Holds a recent top-up's number, last amount, millisecond timestamp and count, all nullable.
 */
package com.example.domain.mob_pay

data class RecentTopupModel(
    val number: String?,
    val lastAmount: String?,
    val lastTimestampMs: Long?,
    val count: Int?
)
