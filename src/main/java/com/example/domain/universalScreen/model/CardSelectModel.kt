/*
 * Parcelable pair of a cards hash and an optional card, null by default.
 */
package com.example.domain.universalScreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardSelectModel(
    val cardsHash: String,
    val card: Parcelable? = null
) : Parcelable
