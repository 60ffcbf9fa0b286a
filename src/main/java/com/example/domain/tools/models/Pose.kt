package com.example.domain.tools.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pose(
    val count: String?,
    val countText: String?,
    val iconAltUrl: String?,
    val iconUrl: String?,
    val name: String?,
    val sort: Int?,
    val subName: String?
) : Parcelable
