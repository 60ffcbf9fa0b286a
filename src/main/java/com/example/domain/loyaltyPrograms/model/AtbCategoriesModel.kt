/*
 * Parcelable category totals with an optional list of history entries, with every field nullable.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtbCategoriesModel(
    val amount: Double?,
    val amountSale: Double?,
    val history: List<AtbCategoriesHistoryModel>?
): Parcelable
