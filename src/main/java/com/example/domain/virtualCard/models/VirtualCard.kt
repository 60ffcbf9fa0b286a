/*
 * Immutable value holding one virtual card's currency, descriptive fields, nullable status and
 * decline, and its list of payment-system ranges.
 */
package com.example.domain.virtualCard.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type,
 * including Decline and PaymentSystem, must be parcelable.
 */
@Parcelize
data class VirtualCard(
    val currency: String,
    val description: String,
    val currencyCode: Int,
    val cardType: String?,
    val product: String?,
    @Deprecated("Legacy. Do not use")
    val isAvailable: Boolean = false,
    val logoUrl: String?,
    val decline: Decline?,
    val status: String?,
    val ranges: List<PaymentSystem>
) : Parcelable
