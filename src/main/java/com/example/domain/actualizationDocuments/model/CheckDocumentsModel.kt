/*
 * Parcelable result of a documents check: the next step, a list of references and two boolean
 * flags.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckDocumentsModel(
    val nextStep: ActualizationNextStepType,
    val references: List<String>,
    val diia: Boolean,
    val documentsIsActually: Boolean
): Parcelable
