/*
 * Parcelable pairing of an animation type and message text; Parcelize generates its parcel code.
 */
package com.example.domain.liveSelfie.model

import android.os.Parcelable
import com.example.domain.base.AnimationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveSelfieSetResultModel(
    val animation: AnimationType,
    val message: String
) : Parcelable
