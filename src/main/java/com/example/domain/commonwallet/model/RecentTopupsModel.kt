/*
 * Plain immutable holder of four nullable values; it has no parcelling or other logic.
 */
package com.example.domain.commonwallet.model

data class RecentTopupsModel(
    val number: String?,
    val lastAmount: String?,
    val lastTimestampMs: Long?,
    val count: Int?,
)
