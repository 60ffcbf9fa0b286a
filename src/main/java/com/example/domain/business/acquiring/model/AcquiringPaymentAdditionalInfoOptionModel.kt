package com.example.domain.business.acquiring.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcquiringPaymentAdditionalInfoOptionModel(
    val details: String,
    val id: Int,
    val text: String,
    val type: String
) : Parcelable
