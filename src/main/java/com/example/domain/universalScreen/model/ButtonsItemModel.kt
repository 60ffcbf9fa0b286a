/*
 * Parcelable data for one button: colors, label, value and an optional deeplink.
 */
package com.example.domain.universalScreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonsItemModel(
    val buttonColor: String,
    val text: String,
    val textColor: String,
    val value: String,
    val deeplink: String?
) : Parcelable
