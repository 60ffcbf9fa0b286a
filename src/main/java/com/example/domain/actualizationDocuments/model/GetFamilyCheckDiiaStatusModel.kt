/*
 * Parcelable status snapshot whose five fields are all nullable, so readers must handle each one
 * being null.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcelable
import com.example.domain.base.AnimationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFamilyCheckDiiaStatusModel(
    val status: String?,
    val recheck: Long?,
    val nextStep: String?,
    val showAnimation: AnimationType?,
    val typesAdditionalDocuments: List<TypeDocuments>?
): Parcelable
