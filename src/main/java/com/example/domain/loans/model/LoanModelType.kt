/*
 * Maps loan kinds to string ids and ordinal numbers, and resolves either one back to a constant,
 * falling back to UNKNOWN.
 */
package com.example.domain.loans.model

enum class LoanModelType(val id: String) {
    UNKNOWN("UNKNOWN"),
    FAST_CASH("FastCash"),
    RASSROCHKA("Installment"),
    RASSROCHKA_VYGODA("Installment_vygoda"),
    TOVAR_CREDIT("TOVAR_CREDIT"),
    AUTO_CREDIT("AUTO_CREDIT"),
    COMMUNAL("COMMUNAL"),
    LOMBARD("LOMBARD"),
    OCH("OCH"),
    P2P("P2P"),
    AEXPRESS("AEXPRESS"),
    NEW_RM("NEW_RM"),
    PART_PAYMENTS("PartPayments"),
    REPAY("repay"),
    SEND_CONTRACT("sendContranct"),
    INFO("info"),
    REQUISITES("requisites"),
    STATEMENT("statement"),
    PREPAID("prepaid"),
    RECEIPT("receipt"),
    CONDITIONS("conditions"),
    INSTALLMENT_FROM_STATEMENT("InstallmentFromStatement"),
    CAR_COLLATERAL("carCollateral");

    /**
     * Calling a constant like a function returns its ordinal, so numeric ids depend on declaration
     * order. Inserting a constant shifts every later number.
     */
    operator fun invoke() = ordinal

    companion object {
        /**
         * getById(0) gives UNKNOWN and getById(1) gives FAST_CASH. Null or out-of-range ids give
         * UNKNOWN. String matching is case-sensitive: "FastCash" matches, but "fastcash" falls
         * back to UNKNOWN.
         */
        fun getById(id: Int?) = values().firstOrNull { id == it() } ?: UNKNOWN
        fun getByString(id: String?) = values().firstOrNull { id == it.id } ?: UNKNOWN
    }
}
