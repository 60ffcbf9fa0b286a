package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  Informacje o depozycie
 *
 **/
@Parcelize
data class DepositInfo(
    val contentLayer: DepositModel,
    val changeCharge: ChangeCharge?,
    val buttons: List<DepositButton>
) : Parcelable
