/*
 * Parcelable holder pairing a nullable Result with a nullable request reference string.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadBirthCertificateModel(
    val data: Result?,
    val requestRef: String?
) : Parcelable
