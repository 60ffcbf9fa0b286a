/*
 * Parcelable holder for a Uri and a list of live-selfie conditions, so both can be written to a
 * Bundle together.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview.model

import android.net.Uri
import android.os.Parcelable

import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewToSendData(
    val uri: Uri,
    val conditions: List<CardOrderLiveSelfieCondition>
) : Parcelable
