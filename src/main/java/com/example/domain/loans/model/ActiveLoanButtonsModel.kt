/*
 * Parcelable button description whose element, name, state and index are all nullable strings.
 */
package com.example.domain.loans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveLoanButtonsModel(
    val element: String?,
    val name: String?,
    val state: String?,
    val index: String?
) : Parcelable
