/*
 * Gives each loan action code a string form; invoke turns a constant into its string, and
 * getByType maps a string back.
 */
package com.example.domain.loans.model

enum class ActionCodeType(private val type: String) {
    NOT_ENOUGH_CASH_LIMIT("additional_payment_using_card"),
    NOT_ENOUGH_CASH_CARD("increase_limit_using_card"),
    ENOUGH_CASH("limit_enough"),
    CONFIRM_LOAN("confirm"),
    AFTER_VIDEOCALL("after_videocall"),
    CANCEL_LOAN("cancel_loan"),
    SUCCESS("success"),
    VIDEOCALL("videocall");

    /**
     * Calling a constant yields its string, e.g. CONFIRM_LOAN() returns "confirm".
     */
    operator fun invoke(): String = type
    companion object {
        fun getByType(type: String?): ActionCodeType? {
            // Scans the constants in order; a null or unmatched string returns null.
            return values().firstOrNull { it() == type }
        }
    }
}
