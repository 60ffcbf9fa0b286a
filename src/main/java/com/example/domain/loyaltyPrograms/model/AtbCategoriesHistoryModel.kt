/*
 * Parcelable history entry for one category, holding amounts and category id, icon and name, all
 * nullable.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtbCategoriesHistoryModel(
    val amount: Double?,
    val amountSale: Double?,
    val categoryId: Int?,
    val categoryIcon: String?,
    val categoryName: String?,
): Parcelable
