/*
 * Parcelable data holder carrying a single nullable AnimationType, generated by the Parcelize
 * plugin.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcelable
import com.example.domain.base.AnimationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcceptFamilyTiesModel(
    val showAnimation: AnimationType?,
) : Parcelable
