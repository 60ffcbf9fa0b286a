package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A card that can open or refill a deposit, with the amounts allowed from it.
 */
@Parcelize
data class CardData(
    val availableBalance: Double,
    val currency: Int,
    val message: String?,
    val cardHex: String,
    val minOpenAmount: Double,
    val maxOpenAmount: Double
) : Parcelable
