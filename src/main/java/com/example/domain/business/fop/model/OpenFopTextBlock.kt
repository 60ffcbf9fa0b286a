/*
 * Holds one typed text block with its icon; the Parcelize plugin generates its parcelling.
 */
package com.example.domain.business.fop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenFopTextBlock(
    val type: OpenFopTextBlockType,
    val text: String,
    val icon: String,
) : Parcelable
