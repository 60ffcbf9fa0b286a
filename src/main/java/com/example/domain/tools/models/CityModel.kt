package com.example.domain.tools.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityModel(
    val cityReference: String?,
    val cityName: String?
) : Parcelable
