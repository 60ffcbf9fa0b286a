/*
 * Parcelable, all-nullable pair of a balanceExemption amount and state flag.
 */
package com.example.domain.commonwallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithDrawCash(
    val balanceExemption: Double?,
    val state: Boolean?
) : Parcelable
