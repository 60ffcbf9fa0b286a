/*
 * Orders deposits by balance, largest first, because b is compared against a.
 */
package ua.com.welnolor.core.modules.main.deposits

import com.example.domain.newDeposits.model.DepositDetails

class BalanceDescendingComparator: Comparator<DepositDetails> {
    override fun compare(a: DepositDetails, b: DepositDetails): Int = compareValues(b.balance, a.balance)
}
