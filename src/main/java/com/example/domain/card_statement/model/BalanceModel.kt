/*
 * Parcelable pair of nullable available and leger balances.
 */
package com.example.domain.card_statement.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceModel(
    val available:Double?,
    val leger:Double?
): Parcelable
