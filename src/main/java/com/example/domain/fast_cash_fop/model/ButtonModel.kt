/*
 * A Parcelable button: an action string plus its displayed text.
 */
package com.example.domain.fast_cash_fop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonModel(
    val action: String,
    val txt: String
): Parcelable
