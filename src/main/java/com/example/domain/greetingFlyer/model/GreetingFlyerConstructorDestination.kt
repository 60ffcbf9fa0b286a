package com.example.domain.greetingFlyer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the receiver's card is shown: its logo, a title and a text.
 */
@Parcelize
data class GreetingFlyerConstructorDestination(
    val cardBLogoUrl: String,
    val text: String,
    val topic: String
) : Parcelable
