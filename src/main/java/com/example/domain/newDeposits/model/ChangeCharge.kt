package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the deposit's interest goes: the cards to choose from and the payout options.
 */
@Parcelize
data class ChangeCharge(
    val cards: List<Card>,
    val options: List<Operation>
) : Parcelable
