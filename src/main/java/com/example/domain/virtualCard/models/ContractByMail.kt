package com.example.domain.virtualCard.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractByMail(
    val text: String
) : Parcelable
