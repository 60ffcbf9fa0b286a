/*
 * Parcelable holder for a nullable commission amount kept as text.
 */
package com.example.domain.communal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommissionModel(
    val sumCommissCredit: String?
): Parcelable
