/*
 * Defines a closed set of parcelable singleton operation kinds, each exposing a fixed string code
 * through type; RuleDetails writes and reads one as a nested parcelable.
 */
package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The private constructor limits instances to the nested objects, so callers can compare by
 * identity or use an exhaustive when.
 */
sealed class OperationType private constructor(val type: String) : Parcelable {
    @Parcelize
    object RegularDay : OperationType("regular_day")

    @Parcelize
    object DayRound : OperationType("day_round")

    @Parcelize
    object CreditInterest : OperationType("credit_interest")

    @Parcelize
    object CreditFixed : OperationType("credit_fixed")

    @Parcelize
    object DebitInterest : OperationType("debit_interest")

    @Parcelize
    object DebitFixed : OperationType("debit_fixed")

    @Parcelize
    object DebitRound : OperationType("debit_round")

    @Parcelize
    object None : OperationType("")
}
