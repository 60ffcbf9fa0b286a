/*
 * A Parcelable key and value pair; FastCashFopModel holds a list of them.
 */
package com.example.domain.fast_cash_fop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaModel(
    val key: String,
    val value: String
): Parcelable
