/*
 * Maps the stage strings used by the installment flow to enum constants. invoke returns a
 * constant's string, and getByValue resolves a string back to its constant.
 */
package com.example.domain.loans.model

enum class InstallmentStage(val stage: String) {
    NEW_TERMS("newInstallmentGetTerm"),
    NEW_RESET_TERMS("newInstallmentResetTerm"),
    TERMS("installmentGetTerms"),
    EDS("installmentEds"),
    SUCCESS("installmentSuccessScreen"),
    NEW_CONFIRM_LOAN("newInstallmentConfirmLoan"),
    NEW_TRANSACTION_WAITING("newInstallmentTransactionWaiting"),
    MAIN("mainInstallment");

    /**
     * For example, TERMS() yields "installmentGetTerms".
     */
    operator fun invoke(): String = stage

    companion object {
        val DEFAULT: InstallmentStage = MAIN

        /**
         * Matching is exact and case-sensitive, and any string that matches no constant falls back
         * to MAIN instead of throwing.
         */
        fun getByValue(value: String): InstallmentStage =
            values().firstOrNull { it.stage == value } ?: DEFAULT
    }
}
