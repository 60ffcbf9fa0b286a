/*
 * Holds an optional WorkModel for each weekday, Monday to Sunday, and can be parceled into an
 * Android Bundle.
 */
package com.example.domain.branches.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleModel(
    val mon: WorkModel?,
    val tue: WorkModel?,
    val wed: WorkModel?,
    val thu: WorkModel?,
    val fri: WorkModel?,
    val sat: WorkModel?,
    val sun: WorkModel?
) : Parcelable
