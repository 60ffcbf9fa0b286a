package com.example.domain.greetingFlyer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A created flyer: its id for confirm or cancel, and the time left to cancel it, as text.
 */
@Parcelize
data class GreetingFlyerCreate(
    val flyerId: String,
    val cancelTimer: String
) : Parcelable
