/*
 * Parcelable questionnaire option holding an id, a data string, a valueEKB string and a mutable
 * selected flag.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireBlockConfigValueValue(
    val id: Int,
    val data: String,
    val valueEKB: String,
    var selected: Boolean
):Parcelable
