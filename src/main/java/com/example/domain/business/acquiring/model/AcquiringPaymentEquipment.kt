package com.example.domain.business.acquiring.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcquiringPaymentEquipment(
    val type: String,
    val count: Int
) : Parcelable
