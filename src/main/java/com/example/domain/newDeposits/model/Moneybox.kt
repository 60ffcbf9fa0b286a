/*
 * A parcelable record of one moneybox whose parceling code @Parcelize generates; dateFrom,
 * maxAmount and maxPercent may be null.
 */
package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Moneybox(
    val operation: String,
    val type: OperationType,
    val name: String,
    val amount: Int,
    val dateFrom: String?,
    val groupType: GroupType,
    val maxAmount: Double?,
    val maxPercent: Double?
) : Parcelable
