/*
 * Carries one card's details as a parcelable value. Every field is required and non-null, with no
 * checks on their contents.
 */
package com.example.domain.cardOrder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardOrderCardInfo(val biometry: Boolean, val card4: String, val cardName: String, val currency: String,
                             val imageType: String, val name: String, val pinRef: String, val hashPan: String,
                             val balance: Double) : Parcelable
