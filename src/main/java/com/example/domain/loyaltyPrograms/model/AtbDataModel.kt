/*
 * Parcelable root model combining categories, ranking list and total ranking. amountSale and
 * clientPosition default to null when omitted.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtbDataModel(
    val categories: AtbCategoriesModel?,
    val ranking: List<AtbRankingModel>?,
    val totalRanking: AtbTotalRankingModel?,
    val amountSale: Double? = null,
    val clientPosition: String? = null
) : Parcelable
