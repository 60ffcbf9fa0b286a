/*
 * Kinds of loan for limit transfers, each with its lowercase string code.
 */
package ua.com.welnolor.core.modules.main.credits.limitsTransfer

enum class LimitLoanType(val type: String) {
    CREDIT_CARD("credit_card"),
    PART_PAYMENT("part_payment"),
    INSTALLMENT("installment"),
    FAST_CASH("fast_cash")
}
