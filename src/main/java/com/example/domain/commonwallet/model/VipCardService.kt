/*
 * Parcelable, all-nullable pair of current and previous month labels with their ResultCurrent
 * results.
 */
package com.example.domain.commonwallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipCardService(
    val state: Boolean?,
    val monthCurrent: String?,
    val resultCurrent: ResultCurrent?,
    val monthPrevious: String?,
    val resultPrevious: ResultCurrent?
) : Parcelable
