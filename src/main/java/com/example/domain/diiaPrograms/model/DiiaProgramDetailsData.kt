/*
 * Parcelable pairing of screen info with a type string, so it can be passed in an Android Bundle.
 */
package com.example.domain.diiaPrograms.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiiaProgramDetailsData(
    val info: DiiaProgramScreenInfo,
    val type: String
): Parcelable
