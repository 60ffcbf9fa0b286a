package com.example.domain.business.acquiring.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answer chosen for an additional question: optionId of the question questionId.
 */
@Parcelize
data class AcquiringPaymentAdditionalInfoOptionSelectVariant(
    val questionId: Int,
    val optionId: Int
) : Parcelable
