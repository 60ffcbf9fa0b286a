/*
 * Parcelable state of one meter entry: its number and its previous, current and delta readings as
 * text, two selection ints, an error text for each reading, whether it can be removed and whether
 * the delta is required.
 */
package com.example.domain.communal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CounterContent(
    val number: String?,
    val prevValue: String?,
    val currValue: String?,
    val deltaValue: String? = null,
    val selectionPrev: Int = 0,
    val selectionNext: Int = 0,
    val errorPrev: String? = null,
    val errorNext: String? = null,
    val canBeRemoved: Boolean = false,
    /** Whether the difference between the readings must be filled in. */
    val isDeltaRequired: Boolean = true
) : Parcelable
