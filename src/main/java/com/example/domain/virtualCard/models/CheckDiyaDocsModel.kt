package com.example.domain.virtualCard.models

import android.os.Parcelable
import com.example.domain.base.AnimationType
import kotlinx.parcelize.Parcelize

/**
 * Result of checking the child's documents in Diia; recheck is the delay before asking again.
 */
@Parcelize
data class CheckDiyaDocsModel(
    val status: StatusType,
    val recheck: Int?,
    val showAnimation: AnimationType?,
    val header: String?,
    val text: String?
) : Parcelable
