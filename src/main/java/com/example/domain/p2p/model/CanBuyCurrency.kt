/*
 * A Parcelable amount-and-currency pair that can travel in Android Bundles or Intents.
 */
package com.example.domain.p2p.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CanBuyCurrency(
    val amount: Double,
    val currency: String
): Parcelable
