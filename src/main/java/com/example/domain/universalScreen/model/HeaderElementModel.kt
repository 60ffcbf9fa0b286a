/*
 * Parcelable header element: its type, icon, image URL, image, text, an Int timer and a nullable
 * size.
 */
package com.example.domain.universalScreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderElementModel(
    val type: HeaderElementType,
    val icon: String,
    val imageUrl: String,
    val image: String,
    val text: String,
    val timer: Int,
    val size: HeaderElementSize?
) : Parcelable
