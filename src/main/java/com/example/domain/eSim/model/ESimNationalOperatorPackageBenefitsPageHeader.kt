/*
 * Bundles an image, text and title into one Parcelable page header value.
 */
package com.example.domain.eSim.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ESimNationalOperatorPackageBenefitsPageHeader(
    val image: String,
    val text: String,
    val title: String,
): Parcelable
