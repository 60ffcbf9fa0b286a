/*
 * Parcelable wrapper around a mutable list of transactions, so holders can change entries in
 * place.
 */
package com.example.domain.card_statement.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardStatementModel(
    val transactions : MutableList<TransactionModel>
    ): Parcelable
