/*
 * Sorts DepositButton values by ascending index, delegating each comparison to compareValues on
 * the two index values.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.newDeposits.model.DepositButton

import kotlin.comparisons.compareValues

class DepositDetailsInfoViewModelImplInitButtonsComparator<T> : Comparator<DepositButton> {
    override fun compare(desc: DepositButton, another: DepositButton) =
        compareValues(desc.index, another.index)
}
