package com.example.domain.insurance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalHeaderPageResponseModel(
    val headerPage: String
) : Parcelable
