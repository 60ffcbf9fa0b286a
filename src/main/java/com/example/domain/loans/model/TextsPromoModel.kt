package com.example.domain.loans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextsPromoModel(
    val short: ShortModel?
) : Parcelable
