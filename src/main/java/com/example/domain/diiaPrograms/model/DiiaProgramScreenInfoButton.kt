/*
 * Parcelable button description: text and value are required, while both colours and the deeplink
 * may be null.
 */
package com.example.domain.diiaPrograms.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiiaProgramScreenInfoButton(
    val buttonColor: String?,
    val deeplink: String?,
    val text: String,
    val textColor: String?,
    val value: String
) : Parcelable
