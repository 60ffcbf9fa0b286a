/*
 * Parcelable wrapper around a single TypeAction value, so it can travel in Android bundles.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinanceStatusButtonModel(val type: TypeAction): Parcelable
