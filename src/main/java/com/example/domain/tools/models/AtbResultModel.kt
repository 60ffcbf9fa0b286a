package com.example.domain.tools.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtbResultModel(
    val headerText: String?,
    val imageUrl: String?,
    val link: String?,
    val linkName: String?,
    val result: ResultModel?
) : Parcelable

@Parcelize
data class ResultModel(
    val count: String?,
    val text: String?,
    val deeplink: String?,
    val deeplinkName: String?
) : Parcelable
