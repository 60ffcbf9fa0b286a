package com.example.domain.fines.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * finesError holds the fines that were not paid. cancelTimer is the number of seconds the payment
 * with paymentId can still be cancelled, as text.
 */
@Parcelize
data class ResultPaymentFines(
    val paySuccess: Boolean,
    val finesError: List<FinePayment>,
    val paymentId: String,
    val cancelTimer: String
) : Parcelable
