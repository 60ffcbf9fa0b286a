/*
 * Parcelable number with optional currency and price, both null by default; getFormatted passes
 * value to a shared formatting function.
 */
package com.example.domain.eSim.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ESimNumberModel(

    val value: String,
    val currency: String? = null,
    val price: Double? = null,
) : Parcelable {

    fun getFormatted() = getESimFormattedNationalPhoneNumber(value)
}
