/*
 * Holds display values for one active credit, with its source ActiveLoanModel in appDeal.
 */
package ua.com.welnolor.core.modules.main.credits.model

import com.example.domain.loans.model.ActiveLoanModel

data class ActiveCredit(
    val title: String,
    val monthPay: Float,
    val totalCredit: Double,
    val debtValue: Float,
    val nextPayment: String,
    val appDeal: ActiveLoanModel,
    val isMsb: Boolean,
    val paymentCount: Int = 0,
    val countRepaidPayment: Int = 0,
    val isPlanetAuto: Boolean = false,
    val balancePercentExp: String? = null,
    val topUpFastCredit: Boolean? = false,
) {
    val hasDelinquentPayment: Boolean
        get() {
            // True only when balancePercentExp parses to a non-zero float; "12.5" gives true,
            // while "0", "abc" or null give false.
            return balancePercentExp?.toFloatOrNull() != null && balancePercentExp.toFloatOrNull() != 0f
        }
}
