/*
 * Wraps one nullable work string for a single day, parceled in the same way as ScheduleModel.
 */
package com.example.domain.branches.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkModel(
    val work: String?
) : Parcelable
