/*
 * Parcelable bundle of requisite rows, texts and a noAccounts flag; only message and openAccount
 * may be null.
 */
package com.example.domain.business.accounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountRequisitesDataModel(
    val requisites: List<AccountRequisiteModel>,
    val requisitesText: String,
    val noAccounts: Boolean,
    val description: String,
    val header: String,
    val message: String?,
    val openAccount: RequisitesOpenAccountModel?
) : Parcelable
