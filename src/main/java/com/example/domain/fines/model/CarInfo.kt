/*
 * Parcelable car record with plate number, tech passport serial and number, a fine count and a
 * mutable, nullable image resource.
 */
package com.example.domain.fines.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarInfo(
    val brand: String = "",
    val carNumber: String,
    val techPassportSerial: String,
    val techPassportNumber: String,
    val countFines: Int = 0,
    var imageCarRes: Int? = null
) : Parcelable
