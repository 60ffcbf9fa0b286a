/*
 * A Parcelable text, topic and logo URL, all nullable, so consumers must handle missing values.
 */
package com.example.domain.p2p.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationModel (
    val text: String?,
    val topic: String?,
    val cardLogoUrl: String?
): Parcelable
