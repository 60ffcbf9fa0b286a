package com.example.domain.loans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Colours of a promo card; isGrad tells whether color1 and color2 make a gradient of type.
 */
@Parcelize
data class StylesModel(
    val border: String,
    val color: String,
    val color1: String,
    val color2: String,
    val colorDate: String,
    val colorText: String,
    val isGrad: Boolean,
    val type: GradientType
) : Parcelable
