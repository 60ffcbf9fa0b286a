package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  Powiązany klient z identyfikatorem dokumentu (grantDocId)
 *
 **/
@Parcelize
data class DepositLinkedClient(
    val name: String,
    val grantDocId: String,
) : Parcelable
