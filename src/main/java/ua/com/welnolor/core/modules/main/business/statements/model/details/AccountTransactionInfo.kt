/*
 * Parcelable bundle of a transaction's card hash, account IBAN, id and domain details. Android
 * components can pass it as one value.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.details

import android.os.Parcelable

import com.example.domain.business.statements.AccountTransactionDetails

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountTransactionInfo(
    val msbCardHashPan: String,
    val accountIban: String,
    val transactionId: Int,
    val transactionDetails: AccountTransactionDetails
): Parcelable
