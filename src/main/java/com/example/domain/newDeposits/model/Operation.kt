/*
 * Parcelable entry with a key and title, flagged as current and as disabled.
 */
package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Operation(
    val key: String,
    val current: Boolean,
    val title: String,
    val disabled: Boolean
) : Parcelable
