package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  Komunikat z ikoną
 *
 **/
@Parcelize
data class DepositGPayMessage(
    val icon: String?,
    val message: String?,
) : Parcelable
