/*
 * Two button visibility states, each paired with a lowercase string.
 */
package com.example.domain.loans.model

enum class LoanDetailsButtonState(val state: String) {

    VISIBLE("visible"),
    INVISIBLE("invisible")
}
