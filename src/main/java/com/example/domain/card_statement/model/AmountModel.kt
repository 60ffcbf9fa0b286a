/*
 * Parcelable amount pairing an integer currency code with a value, both nullable.
 */
package com.example.domain.card_statement.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountModel(
    val currency:Int?,
    val value:Double?
): Parcelable
