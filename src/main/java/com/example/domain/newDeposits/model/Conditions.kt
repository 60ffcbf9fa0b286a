package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Conditions(
    val currency: Int,
    val capitalization: Boolean,
    val refill: Boolean,
    val termMonth: Int,
    val earlyTermination: Boolean,
    val minAmount: Long,
    val maxAmount: Long,
    val defaultAmount: String
) : Parcelable
