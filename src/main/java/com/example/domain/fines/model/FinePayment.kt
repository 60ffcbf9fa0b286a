package com.example.domain.fines.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One fine to pay. Arguments are often positional, so the order carNumber, fineNumber,
 * fineSeries, amount, then the optional division, service and payer name must stay.
 */
@Parcelize
data class FinePayment(
    val carNumber: String,
    val fineNumber: String,
    val fineSeries: String,
    val amount: String,
    val divisionId: String? = null,
    val serviceId: String? = null,
    val fio: String? = null
) : Parcelable
