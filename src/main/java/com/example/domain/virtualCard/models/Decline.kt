package com.example.domain.virtualCard.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why a card can't be opened: a title message and its explanation.
 */
@Parcelize
data class Decline(
    val message: String?,
    val subMessage: String?
) : Parcelable
