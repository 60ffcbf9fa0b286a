package com.example.domain.insurance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorTaskModel(
    val header: String,
    val text: String,
    val title: String
) : Parcelable
