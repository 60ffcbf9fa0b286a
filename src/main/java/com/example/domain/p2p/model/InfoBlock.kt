/*
 * A Parcelable pair of nullable text and icon strings that can be passed in Android Bundles.
 */
package com.example.domain.p2p.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoBlock (
    val text: String?,
    val icon: String?,
) :Parcelable
