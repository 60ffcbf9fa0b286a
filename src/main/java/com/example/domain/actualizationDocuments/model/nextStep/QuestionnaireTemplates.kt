/*
 * Parcelable pairing of one social-status choice with the list of block ids tied to it.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class QuestionnaireTemplates(
    val data: SpinnerItem.QuestionnaireSocialStatusData,
    val blockId: List<String>
):Parcelable
