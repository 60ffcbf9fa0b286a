/*
 * Parcelable deeplink payload whose showDocuments defaults to false and docType to null if
 * omitted.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActualizationGetDiiaModel(
    val deeplink: String,
    val recheck: Int?,
    val showDocuments: Boolean = false,
    val docType: DiiaDeeplinkDocType? = null
) : Parcelable
