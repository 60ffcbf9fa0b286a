/*
 * Parcelable header and value pair, listed by AccountRequisitesDataModel.
 */
package com.example.domain.business.accounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountRequisiteModel(
    val header: String,
    val value: String
) : Parcelable
