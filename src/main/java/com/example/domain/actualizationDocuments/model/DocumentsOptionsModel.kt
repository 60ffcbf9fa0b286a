/*
 * Parcelable pair of nullable flags, so either option may be null.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentsOptionsModel(
    val diia: Boolean?,
    val photo: Boolean?
): Parcelable
