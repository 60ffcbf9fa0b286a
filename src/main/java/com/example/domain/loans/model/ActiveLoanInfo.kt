/*
 * Parcelable active-loan summary where every field, debt and end date included, is a nullable
 * string.
 */
package com.example.domain.loans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveLoanInfo(
    val contractName: String?,
    val contractNum: String?,
    val contractDateEnd: String?,
    val loanDebt: String?,
    val currency: String?,
    val amountPayMinComment: String?
) : Parcelable
