/*
 * Holds eight independent boolean flags as an immutable data class, so instances compare, hash and
 * copy by value.
 */
package com.example.data.card_statement.model.entity

data class FlagsDB(
    val receiptAvailable: Boolean,
    val repeatable: Boolean,
    val creditPercentageDecryption: Boolean,
    val referralProgram: Boolean,
    val transferInstallments: Boolean,
    val transferInstallmentsVygoda: Boolean,
    val checkAvailable: Boolean,
    val showCashbackButton: Boolean
)
