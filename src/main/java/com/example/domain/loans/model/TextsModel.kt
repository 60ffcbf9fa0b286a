package com.example.domain.loans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Texts of a promo list item, the same shape as TextsPromoModel.
 */
@Parcelize
data class TextsModel(
    val short: ShortModel?
) : Parcelable
