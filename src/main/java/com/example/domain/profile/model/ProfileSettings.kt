/*
 * Parcelable pair of flags for switching design and sounds back to old.
 */
package com.example.domain.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileSettings(
    val changeDesignToOld: Boolean,
    val changeSoundsToOld: Boolean,
): Parcelable
