package com.example.domain.tools.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Results(
    val results: List<Result24>?
) : Parcelable

@Parcelize
data class Result24(
    val colors: Colors?,
    val id: String?,
    val sort: Int?,
    val text: String?,
    val value: String?
) : Parcelable

/**
 * Raw colour strings of a result card's gradient.
 */
@Parcelize
data class Colors(
    val down: String?,
    val top: String?
) : Parcelable
