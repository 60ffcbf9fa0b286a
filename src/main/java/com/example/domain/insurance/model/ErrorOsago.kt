package com.example.domain.insurance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorOsago(
    val style: String,
    val message: String,
    val subMessage: String
) : Parcelable
