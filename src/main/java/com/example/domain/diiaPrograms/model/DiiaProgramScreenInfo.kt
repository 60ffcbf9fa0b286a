/*
 * Parcelable screen content: one header element plus an ordered list of context items; nested
 * types must be ones Parcelize can write.
 */
package com.example.domain.diiaPrograms.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiiaProgramScreenInfo(
    val headerElement: DiiaProgramScreenInfoHeaderElement,
    val context: List<DiiaProgramScreenInfoContext>
) : Parcelable
